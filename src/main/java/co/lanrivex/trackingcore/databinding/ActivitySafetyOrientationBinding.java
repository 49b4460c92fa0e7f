/*
 * Abstract data-binding type for the activity_safety_orientation layout. It exposes the fragment
 * container and the ConstraintLayout around it. Its static bind and inflate methods pass this
 * layout's ID to ViewDataBinding, which builds the concrete binding and returns it cast to this
 * class. The overloads that take no component call the deprecated ones with null in place of a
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

public abstract class ActivitySafetyOrientationBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView safetyNavFragment;

    @NonNull
    public final ConstraintLayout safetyNavLayout;

    /**
     * readCount becomes ViewDataBinding's count of observed local fields;
     * ActivitySafetyOrientationBindingImpl passes 0 here.
     */
    public ActivitySafetyOrientationBinding(Object keyComponent, View keyViewRoot, int readCount, FragmentContainerView safetyNavFragment, ConstraintLayout safetyNavLayout) {
        super(keyComponent, keyViewRoot, readCount);
        this.safetyNavFragment = safetyNavFragment;
        this.safetyNavLayout = safetyNavLayout;
    }

    @Deprecated
    @NonNull
    public static ActivitySafetyOrientationBinding bind(@NonNull View keyViewRoot, @Nullable Object keyComponent) {
        // Binds a view tree that already exists, using the activity_safety_orientation layout ID,
        // so the view must have been inflated from that layout.
        return (ActivitySafetyOrientationBinding) ViewDataBinding.bind(keyComponent, keyViewRoot, R.layout.activity_safety_orientation);
    }

    @NonNull
    public static ActivitySafetyOrientationBinding bind(@NonNull View keyViewRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Calls the two-argument bind with a null component.
        return bind(keyViewRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySafetyOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal both inflates the layout and handles attachToParent, so no manual
        // addView is needed here.
        return (ActivitySafetyOrientationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_safety_orientation, parent, attachToParent, component);
    }

    @NonNull
    public static ActivitySafetyOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySafetyOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToParent false, so the returned binding's root stays detached.
        return (ActivitySafetyOrientationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_safety_orientation, null, false, component);
    }

    @NonNull
    public static ActivitySafetyOrientationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Calls the component overload with null, which inflates with no parent.
        return inflate(inflater, null);
    }
}
