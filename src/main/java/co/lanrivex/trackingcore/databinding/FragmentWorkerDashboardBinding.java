/*
 * Declares typed references to the views of the worker dashboard layout, plus two bound variables,
 * a possible site and a check-in-disabled flag, that drive parts of that layout. The class is
 * abstract: FragmentWorkerDashboardBindingImpl implements the two setters, recording the value and
 * scheduling a rebind, while the getters here read the public fields directly. Instances come from
 * the inflate overloads, which go through ViewDataBinding.inflateInternal, or from bind on an
 * already inflated view. Each non-deprecated overload passes a null binding component to its
 * deprecated counterpart.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.PossibleSite;
import co.lanrivex.trackingcore.widgets.LanrivexBigButton;

public abstract class FragmentWorkerDashboardBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout bigCheckinGroup;

    /**
     * FragmentWorkerDashboardBindingImpl sets this from the check-in flag: half alpha and not
     * clickable when check-in is disabled, full alpha and clickable otherwise.
     */
    @NonNull
    public final ImageView bigCheckinSign;

    @NonNull
    public final View bottomLine;

    /**
     * Visible only while the check-in flag is true; gone when it is false or null.
     */
    @NonNull
    public final ProgressBar checkinProgressbar;

    @NonNull
    public final ImageView checkinoutDecoration;

    @NonNull
    public final Group checkoutGroup;

    @NonNull
    public final ProgressBar checkoutProgressbar;

    @NonNull
    public final Guideline end;

    /**
     * Shows the site's display name, or its id when the name is null; visible only when a possible
     * site is set.
     */
    @NonNull
    public final TextView firstSiteNameTv;

    @NonNull
    public final TextView homeCheckinDate;

    @NonNull
    public final TextView labelCheckin;

    @NonNull
    public final Button labelCheckout;

    @NonNull
    public final RadioButton possibleSiteRadioBtn1;

    @NonNull
    public final RadioButton possibleSiteRadioBtn2;

    @NonNull
    public final RadioButton possibleSiteRadioBtn3;

    @NonNull
    public final RadioButton possibleSiteRadioBtn4;

    /**
     * Holds the four radio buttons above; it is shown in place of firstSiteNameTv when no possible
     * site is set.
     */
    @NonNull
    public final RadioGroup possibleSitesRadioGroup;

    @NonNull
    public final Guideline start;

    @NonNull
    public final ConstraintLayout toolboxBigbuttonsContainer;

    @NonNull
    public final TextView toolboxDebugData;

    @NonNull
    public final LanrivexBigButton toolboxElevator;

    @NonNull
    public final LanrivexBigButton toolboxMaterial;

    @NonNull
    public final LanrivexBigButton toolboxRoadblock;

    /**
     * FragmentWorkerDashboardBindingImpl fills this from the layout root, slot 0 of its bindings
     * array.
     */
    @NonNull
    public final ConstraintLayout toolboxRoot;

    @NonNull
    public final LanrivexBigButton toolboxSafety;

    @NonNull
    public final Button unlockGate;

    @NonNull
    public final ProgressBar unlockGateProgressbar;

    @NonNull
    public final TextView workTime;

    /**
     * Read by getIsCheckInDisabled and written by the setter in
     * FragmentWorkerDashboardBindingImpl, which also marks it dirty; a direct write to this field
     * sets no dirty flag and so triggers no rebind.
     */
    public Boolean mIsCheckInDisabled;

    /**
     * Follows the same pattern as mIsCheckInDisabled; null means no site, and the bindings then
     * show the radio group instead of the site name.
     */
    public PossibleSite mPossibleSite;

    public FragmentWorkerDashboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrier, ConstraintLayout bigCheckinGroup,
            ImageView bigCheckinSign, View bottomLine, ProgressBar checkinProgressbar,
            ImageView checkinoutDecoration, Group checkoutGroup, ProgressBar checkoutProgressbar,
            Guideline end, TextView firstSiteNameTv, TextView homeCheckinDate,
            TextView labelCheckin, Button labelCheckout, RadioButton possibleSiteRadioBtn1,
            RadioButton possibleSiteRadioBtn2, RadioButton possibleSiteRadioBtn3,
            RadioButton possibleSiteRadioBtn4, RadioGroup possibleSitesRadioGroup,
            Guideline start, ConstraintLayout toolboxBigbuttonsContainer, TextView toolboxDebugData,
            LanrivexBigButton toolboxElevator, LanrivexBigButton toolboxMaterial,
            LanrivexBigButton toolboxRoadblock, ConstraintLayout toolboxRoot,
            LanrivexBigButton toolboxSafety, Button unlockGate, ProgressBar unlockGateProgressbar,
            TextView workTime) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentWorkerDashboardBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bigCheckinGroup = bigCheckinGroup;
        this.bigCheckinSign = bigCheckinSign;
        this.bottomLine = bottomLine;
        this.checkinProgressbar = checkinProgressbar;
        this.checkinoutDecoration = checkinoutDecoration;
        this.checkoutGroup = checkoutGroup;
        this.checkoutProgressbar = checkoutProgressbar;
        this.end = end;
        this.firstSiteNameTv = firstSiteNameTv;
        this.homeCheckinDate = homeCheckinDate;
        this.labelCheckin = labelCheckin;
        this.labelCheckout = labelCheckout;
        this.possibleSiteRadioBtn1 = possibleSiteRadioBtn1;
        this.possibleSiteRadioBtn2 = possibleSiteRadioBtn2;
        this.possibleSiteRadioBtn3 = possibleSiteRadioBtn3;
        this.possibleSiteRadioBtn4 = possibleSiteRadioBtn4;
        this.possibleSitesRadioGroup = possibleSitesRadioGroup;
        this.start = start;
        this.toolboxBigbuttonsContainer = toolboxBigbuttonsContainer;
        this.toolboxDebugData = toolboxDebugData;
        this.toolboxElevator = toolboxElevator;
        this.toolboxMaterial = toolboxMaterial;
        this.toolboxRoadblock = toolboxRoadblock;
        this.toolboxRoot = toolboxRoot;
        this.toolboxSafety = toolboxSafety;
        this.unlockGate = unlockGate;
        this.unlockGateProgressbar = unlockGateProgressbar;
        this.workTime = workTime;
    }

    public abstract void setIsCheckInDisabled(@Nullable Boolean isCheckInDisabled);

    @Nullable
    public Boolean getIsCheckInDisabled() {
        return mIsCheckInDisabled;
    }

    public abstract void setPossibleSite(@Nullable PossibleSite possibleSite);

    @Nullable
    public PossibleSite getPossibleSite() {
        return mPossibleSite;
    }

    @NonNull
    public static FragmentWorkerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no binding component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentWorkerDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates fragment_worker_dashboard and returns the binding created for it; the cast
        // assumes that layout maps to this class.
        return (FragmentWorkerDashboardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_worker_dashboard, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWorkerDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentWorkerDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot go through unchanged to the layout inflation.
        return (FragmentWorkerDashboardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_worker_dashboard, root, attachToRoot, bindingComponent);
    }

    public static FragmentWorkerDashboardBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentWorkerDashboardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_worker_dashboard for the cast to hold.
        return (FragmentWorkerDashboardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_worker_dashboard);
    }
}
