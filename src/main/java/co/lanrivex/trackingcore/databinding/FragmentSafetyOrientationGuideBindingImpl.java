/*
 * Binds the safety-orientation guide screen. It maps the inflated layout's views into the fields
 * of FragmentSafetyOrientationGuideBinding, owns the included safety_orientation_bottom binding,
 * and pushes the one variable, didUserScrollToBottom, into that included binding. Setters and
 * invalidateAll record pending work as bits in mDirtyFlags and then request a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock and calls only the
 * child setters whose bits are set. Changes in the child arrive through onFieldChange as local
 * field 0.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.lanrivex.trackingcore.R;

public class FragmentSafetyOrientationGuideBindingImpl extends FragmentSafetyOrientationGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots are filled by mapBindings: slot 0 is the root, slot 1 is the included
        // bottom layout, and slots 2 to 9 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"safety_orientation_bottom"},
            new int[] {1},
            new int[] {R.layout.safety_orientation_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.safety_guide_menu, 4);
        sViewsWithIds.put(R.id.step_two_tv, 5);
        sViewsWithIds.put(R.id.safety_orientation_guide_tv, 6);
        sViewsWithIds.put(R.id.safety_handscroll_ic, 7);
        sViewsWithIds.put(R.id.webview, 8);
        sViewsWithIds.put(R.id.loading_progress, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSafetyOrientationGuideBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOrientationGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because safetyBottom is the only observed field. The
        // casts follow the superclass parameter order rather than slot order, so end comes from
        // slot 3 and start from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (co.lanrivex.trackingcore.widgets.LanrivexWebView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers safetyBottom as a contained binding, which lets its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.safetyBottom);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the invalidate-all bit, so the first
        // executeBindings sets both the screen number and the next-button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone satisfies both masks in
                // executeBindings (0x4 & 0x6 = 4 and 0x4 & 0x4 = 4).
                mDirtyFlags = 0x4L;
        }
        safetyBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (safetyBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setDidUserScrollToBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDidUserScrollToBottom(@Nullable Boolean DidUserScrollToBottom) {
        this.mDidUserScrollToBottom = DidUserScrollToBottom;
        synchronized(this) {
            // Bit 0x2 alone reruns only the next-button branch. For example, after
            // setDidUserScrollToBottom(true), 0x2 & 0x6 = 2 but 0x2 & 0x4 = 0, so the screen
            // number is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        safetyBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSafetyBottom((co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSafetyBottom(co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding SafetyBottom, int fieldId) {
        // Only field id 0 from the child sets bit 0x1. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and then clears the flags, both under the lock. A setter that runs
            // after this point sets its bit again, and that bit is handled on the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean didUserScrollToBottom = mDidUserScrollToBottom;
        // The mask 0x6 is didUserScrollToBottom (0x2) or invalidate-all (0x4). A change only to
        // safetyBottom (0x1) skips both setters.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safetyBottom.setIsNextButtonEnable(didUserScrollToBottom)
            safetyBottom.setIsNextButtonEnable(didUserScrollToBottom);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read safetyBottom.setScreenNumber(2)
            safetyBottom.setScreenNumber(2);
        }
        // Runs the child's own pending bindings after its inputs were set above.
        executeBindingsOn(safetyBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyBottom
        flag 1 (0x2L): didUserScrollToBottom
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
