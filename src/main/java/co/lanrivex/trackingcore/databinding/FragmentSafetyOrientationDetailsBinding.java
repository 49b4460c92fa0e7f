/*
 * Holds the views of the safety-orientation details layout, including text inputs with their
 * labels, guidelines, a scroll view and an included bottom bar. It also carries three bindable
 * variables and the static factories that inflate or bind the layout. A subclass fills the fields
 * through the constructor and implements the setters, which store a value and trigger a rebind,
 * while the getters only read the stored fields. Every factory resolves to
 * R.layout.fragment_safety_orientation_details. The overloads without a component use the default
 * component registered with DataBindingUtil.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

public abstract class FragmentSafetyOrientationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final ScrollView detailsScroll;
    @NonNull
    public final Guideline end;
    @NonNull
    public final TextView enterSubcontractorNameTv;
    @NonNull
    public final TextView enterYourAddressTv;
    @NonNull
    public final TextView enterYourFirstNameTv;
    @NonNull
    public final TextView enterYourLastNameTv;
    /**
     * The bottom bar is an included layout, so this field holds its nested binding rather than a
     * View, and its root view is reached through getRoot().
     */
    @NonNull
    public final SafetyOrientationBottomBinding safetyBottom;
    @NonNull
    public final ConstraintLayout safetyDetailsMenu;
    @NonNull
    public final TextView safetyOrientationAgreeDateTv;
    @NonNull
    public final TextView safetyOrientationDetailsCompanyTv;
    @NonNull
    public final TextView safetyOrientationDetailsTv;
    @NonNull
    public final Guideline start;
    @NonNull
    public final TextView stepFourTv;
    @NonNull
    public final TextInputEditText userAddressInput;
    @NonNull
    public final TextInputLayout userAddressLayout;
    @NonNull
    public final TextInputEditText userFirstNameInput;
    @NonNull
    public final TextInputLayout userFirstNameLayout;
    @NonNull
    public final TextInputEditText userLastNameInput;
    @NonNull
    public final TextInputLayout userLastNameLayout;
    @NonNull
    public final TextInputEditText userSubcontractorInput;
    @NonNull
    public final TextInputLayout userSubcontractorLayout;
    @Bindable
    public Boolean mIsNextButtonEnabled;
    @Bindable
    public SafetyConfig mSafetyConfig;
    @Bindable
    public User mUser;

    /**
     * _localFieldCount is the number of fields the base class observes. Each view is assigned to
     * the field of the same name, so the subclass must pass them in exactly this order.
     */
    public FragmentSafetyOrientationDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout detailsLayout, ScrollView detailsScroll,
            Guideline end, TextView enterSubcontractorNameTv, TextView enterYourAddressTv,
            TextView enterYourFirstNameTv, TextView enterYourLastNameTv,
            SafetyOrientationBottomBinding safetyBottom, ConstraintLayout safetyDetailsMenu,
            TextView safetyOrientationAgreeDateTv, TextView safetyOrientationDetailsCompanyTv,
            TextView safetyOrientationDetailsTv, Guideline start, TextView stepFourTv,
            TextInputEditText userAddressInput, TextInputLayout userAddressLayout,
            TextInputEditText userFirstNameInput, TextInputLayout userFirstNameLayout,
            TextInputEditText userLastNameInput, TextInputLayout userLastNameLayout,
            TextInputEditText userSubcontractorInput, TextInputLayout userSubcontractorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.detailsScroll = detailsScroll;
        this.end = end;
        this.enterSubcontractorNameTv = enterSubcontractorNameTv;
        this.enterYourAddressTv = enterYourAddressTv;
        this.enterYourFirstNameTv = enterYourFirstNameTv;
        this.enterYourLastNameTv = enterYourLastNameTv;
        this.safetyBottom = safetyBottom;
        this.safetyDetailsMenu = safetyDetailsMenu;
        this.safetyOrientationAgreeDateTv = safetyOrientationAgreeDateTv;
        this.safetyOrientationDetailsCompanyTv = safetyOrientationDetailsCompanyTv;
        this.safetyOrientationDetailsTv = safetyOrientationDetailsTv;
        this.start = start;
        this.stepFourTv = stepFourTv;
        this.userAddressInput = userAddressInput;
        this.userAddressLayout = userAddressLayout;
        this.userFirstNameInput = userFirstNameInput;
        this.userFirstNameLayout = userFirstNameLayout;
        this.userLastNameInput = userLastNameInput;
        this.userLastNameLayout = userLastNameLayout;
        this.userSubcontractorInput = userSubcontractorInput;
        this.userSubcontractorLayout = userSubcontractorLayout;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setIsNextButtonEnabled(@Nullable Boolean isNextButtonEnabled);

    @Nullable
    public Boolean getIsNextButtonEnabled() {
        return mIsNextButtonEnabled;
    }

    public abstract void setSafetyConfig(@Nullable SafetyConfig safetyConfig);

    @Nullable
    public SafetyConfig getSafetyConfig() {
        return mSafetyConfig;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters; when it is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentSafetyOrientationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSafetyOrientationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here, and component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSafetyOrientationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSafetyOrientationDetailsBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSafetyOrientationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSafetyOrientationDetailsBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_details, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from the details layout, using the default component.
     */
    public static FragmentSafetyOrientationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSafetyOrientationDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that view is the root of the details layout.
        return (FragmentSafetyOrientationDetailsBinding)bind(component, view, R.layout.fragment_safety_orientation_details);
    }
}
