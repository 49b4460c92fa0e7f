/*
 * Declares the view fields and the three bindable variables of the safety-orientation approve
 * layout, along with static factories that inflate or bind that layout. A subclass supplies the
 * views through the constructor and implements the setters, which store a value and trigger a
 * rebind, while the getters here only read the stored fields. Every factory resolves to
 * R.layout.fragment_safety_orientation_approve. The overloads without a component fall back to the
 * default component registered with DataBindingUtil.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.SafetyConfig;
import co.lanrivex.trackingcore.model.User;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSafetyOrientationApproveBinding extends ViewDataBinding {
    @NonNull
    public final TextView approvedToWork;
    @NonNull
    public final TextView approvedToWorkAddress;
    @NonNull
    public final TextView approvedToWorkDate;
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final Guideline end;
    @NonNull
    public final TextView safetyOrientationApproveTv;
    @NonNull
    public final ConstraintLayout safetyStickerMenu;
    @NonNull
    public final Guideline start;
    @NonNull
    public final ImageView stickerIc;
    @NonNull
    public final TextInputEditText stickerNumberInput;
    @NonNull
    public final TextInputLayout userStickerNumberLayout;
    /**
     * Bindable variables are public so that subclass setters can write them; reading them through
     * the getters never schedules a rebind.
     */
    @Bindable
    public Boolean mIsUserFillStickerNumber;
    @Bindable
    public User mUser;
    @Bindable
    public SafetyConfig mSafetyConfig;

    /**
     * _localFieldCount tells the base class how many observed fields to track. Each view argument
     * is assigned to the field of the same name, so callers must keep this parameter order.
     */
    public FragmentSafetyOrientationApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView approvedToWork, TextView approvedToWorkAddress, TextView approvedToWorkDate,
            Button doneBtn, Guideline end, TextView safetyOrientationApproveTv,
            ConstraintLayout safetyStickerMenu, Guideline start, ImageView stickerIc,
            TextInputEditText stickerNumberInput, TextInputLayout userStickerNumberLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvedToWork = approvedToWork;
        this.approvedToWorkAddress = approvedToWorkAddress;
        this.approvedToWorkDate = approvedToWorkDate;
        this.doneBtn = doneBtn;
        this.end = end;
        this.safetyOrientationApproveTv = safetyOrientationApproveTv;
        this.safetyStickerMenu = safetyStickerMenu;
        this.start = start;
        this.stickerIc = stickerIc;
        this.stickerNumberInput = stickerNumberInput;
        this.userStickerNumberLayout = userStickerNumberLayout;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setIsUserFillStickerNumber(@Nullable Boolean isUserFillStickerNumber);

    @Nullable
    public Boolean getIsUserFillStickerNumber() {
        return mIsUserFillStickerNumber;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setSafetyConfig(@Nullable SafetyConfig safetyConfig);

    @Nullable
    public SafetyConfig getSafetyConfig() {
        return mSafetyConfig;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static FragmentSafetyOrientationApproveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSafetyOrientationApproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here, and component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSafetyOrientationApproveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSafetyOrientationApproveBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_approve, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSafetyOrientationApproveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSafetyOrientationApproveBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_approve, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static FragmentSafetyOrientationApproveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSafetyOrientationApproveBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that view is the root of the approve layout.
        return (FragmentSafetyOrientationApproveBinding)bind(component, view, R.layout.fragment_safety_orientation_approve);
    }
}
