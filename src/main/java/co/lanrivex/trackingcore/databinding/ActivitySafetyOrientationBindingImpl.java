/*
 * Concrete binding for activity_safety_orientation. It declares no variables and evaluates no
 * expressions. The constructor maps the views into two slots, the root at 0 and the fragment
 * container at 1, and passes them to the base class. It then marks itself dirty. executeBindings
 * only clears that dirty flag.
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

public class ActivitySafetyOrientationBindingImpl extends ActivitySafetyOrientationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the mapped array belongs to the fragment container; mapBindings puts the
        // root, which is not listed, at index 0.
        sViewsWithIds.put(R.id.safety_nav_fragment, 1);
    }
    /**
     * Pending-rebind marker. It starts at -1, invalidateAll sets it to 1, and executeBindings
     * clears it, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1;

    public ActivitySafetyOrientationBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // Requests two slots from mapBindings, one for the root and one for the fragment
        // container.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySafetyOrientationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (FragmentContainerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.safetyNavLayout.setTag(null);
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
        // Accepts any variable ID and returns true, but stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
