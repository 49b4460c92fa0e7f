/*
 * Declares the typed view fields and variables of the safety-orientation welcome screen, along
 * with the static entry points that inflate or bind its layout. A subclass supplies the three
 * abstract setters and the binding logic; the getters here only read back the stored fields. Every
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with the
 * fragment_safety_orientation_welcome layout. The non-deprecated overloads pass a null binding
 * component.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import co.lanrivex.trackingcore.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentSafetyOrientationWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final Guideline end;
    @NonNull
    public final SafetyOrientationBottomBinding safetyBottom;
    @NonNull
    public final TextView safetyOrientationWelcome;
    @NonNull
    public final TextView safetyVideoTv;
    @NonNull
    public final TextView siteNameTv;
    @NonNull
    public final Guideline start;
    @NonNull
    public final TextView stepOneTv;
    @NonNull
    public final StyledPlayerView videoView;
    @NonNull
    public final ConstraintLayout welcomeMenu;
    /**
     * These are backing fields for the layout variables. The subclass setters write them and the
     * getters below return them unchanged, so each is null until it is set.
     */
    public Boolean mIsShowSeekBar;
    public String mSiteName;
    public Boolean mIsUserSawVideo;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding. The view
     * arguments arrive already cast from the subclass's binding array.
     */
    public FragmentSafetyOrientationWelcomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline end, SafetyOrientationBottomBinding safetyBottom,
        TextView safetyOrientationWelcome, TextView safetyVideoTv, TextView siteNameTv,
        Guideline start, TextView stepOneTv, StyledPlayerView videoView,
        ConstraintLayout welcomeMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
        this.safetyBottom = safetyBottom;
        this.safetyOrientationWelcome = safetyOrientationWelcome;
        this.safetyVideoTv = safetyVideoTv;
        this.siteNameTv = siteNameTv;
        this.start = start;
        this.stepOneTv = stepOneTv;
        this.videoView = videoView;
        this.welcomeMenu = welcomeMenu;
    }

    public abstract void setIsShowSeekBar(@Nullable Boolean isShowSeekBar);

    @Nullable
    public Boolean getIsShowSeekBar() {
        return mIsShowSeekBar;
    }

    public abstract void setSiteName(@Nullable String siteName);

    @Nullable
    public String getSiteName() {
        return mSiteName;
    }

    public abstract void setIsUserSawVideo(@Nullable Boolean isUserSawVideo);

    @Nullable
    public Boolean getIsUserSawVideo() {
        return mIsUserSawVideo;
    }

    @NonNull
    public static FragmentSafetyOrientationWelcomeBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Touches f_2 so it is initialized; no binding component is passed on.
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        // Passes null as the component, and the chain ends in inflate(inflater, null, false,
        // null), so the new view has no parent and is not attached.
        return inflate(inflater, null);
    }

    /**
     * Takes an explicit binding component; prefer {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static FragmentSafetyOrientationWelcomeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSafetyOrientationWelcomeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches f_2 so it is initialized; no binding component is passed on.
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Takes an explicit binding component; prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FragmentSafetyOrientationWelcomeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Every inflate overload arrives here. The root view is attached to root only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.fragment_safety_orientation_welcome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSafetyOrientationWelcomeBinding bind(@NonNull View view) {
        // Touches f_2 so it is initialized; no binding component is passed on.
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Takes an explicit binding component; prefer {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static FragmentSafetyOrientationWelcomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_safety_orientation_welcome.
        return (FragmentSafetyOrientationWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_safety_orientation_welcome);
    }
}
