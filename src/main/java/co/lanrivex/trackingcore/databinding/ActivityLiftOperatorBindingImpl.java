/*
 * Concrete binding for activity_lift_operator with no variables and no expressions to evaluate.
 * The constructor maps the view tree into two slots, the root at index 0 and the fragment
 * container at index 1, and gives them to the base class. It then marks the binding dirty.
 * executeBindings only clears that flag.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import co.lanrivex.trackingcore.R;

public class ActivityLiftOperatorBindingImpl extends ActivityLiftOperatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the fragment container at index 1 of the mapped array; mapBindings puts the root,
        // which has no entry here, at index 0.
        sViewsWithIds.put(R.id.lift_operator_nav_fragment, 1);
    }
    /**
     * Non-zero means a rebind is pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityLiftOperatorBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // Asks mapBindings for two slots, one for the root and one for the fragment container.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLiftOperatorBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (FragmentContainerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.liftOperatorNavLayout.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
