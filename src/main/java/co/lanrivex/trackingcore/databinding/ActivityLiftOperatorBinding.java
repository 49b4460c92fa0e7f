/*
 * Abstract data-binding type for the activity_lift_operator layout. It exposes the fragment
 * container and the ConstraintLayout that holds it. The static bind and inflate methods pass this
 * layout's ID to ViewDataBinding, which builds the concrete binding and returns it cast to this
 * type. Each overload without a component parameter calls its deprecated counterpart with a null
 * component.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import co.lanrivex.trackingcore.R;

public abstract class ActivityLiftOperatorBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView liftOperatorNavFragment;

    @NonNull
    public final ConstraintLayout liftOperatorNavLayout;

    /**
     * readCount is passed to ViewDataBinding as the number of observed local fields;
     * ActivityLiftOperatorBindingImpl passes 0.
     */
    public ActivityLiftOperatorBinding(Object keyComponent, View keyViewRoot, int readCount, FragmentContainerView liftOperatorNavFragment, ConstraintLayout liftOperatorNavLayout) {
        super(keyComponent, keyViewRoot, readCount);
        this.liftOperatorNavFragment = liftOperatorNavFragment;
        this.liftOperatorNavLayout = liftOperatorNavLayout;
    }

    @Deprecated
    @NonNull
    public static ActivityLiftOperatorBinding bind(@NonNull View keyViewRoot, @Nullable Object keyComponent) {
        // Binds a view tree that already exists, using the activity_lift_operator layout ID, so
        // keyViewRoot must come from that layout.
        return (ActivityLiftOperatorBinding) ViewDataBinding.bind(keyComponent, keyViewRoot, R.layout.activity_lift_operator);
    }

    @NonNull
    public static ActivityLiftOperatorBinding bind(@NonNull View keyViewRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Calls the two-argument bind with a null component.
        return bind(keyViewRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLiftOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and handles attachToParent itself, unlike the
        // view-binding classes, which add the view to the parent by hand.
        return (ActivityLiftOperatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lift_operator, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityLiftOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLiftOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToParent false, so the result is
        // not attached to anything.
        return (ActivityLiftOperatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lift_operator, null, false, component);
    }

    @NonNull
    public static ActivityLiftOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Calls the component overload with null, which inflates with no parent.
        return inflate(inflater, null);
    }
}
