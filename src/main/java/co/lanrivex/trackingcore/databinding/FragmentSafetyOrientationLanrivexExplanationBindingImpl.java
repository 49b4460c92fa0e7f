/*
 * Concrete binding for the Lanrivex explanation screen. One Boolean, whether the user scrolled to
 * the bottom, controls the bottom bar's next button, and the bottom bar is told it shows screen 3.
 * The constructor finds views into a ten-slot array, hands them to the parent, registers the
 * included bottom bar and forces a full first pass. setDidUserScrollToBottom marks a dirty bit and
 * requests a rebind; executeBindings clears the bits under the lock, updates the bottom bar as
 * needed and then runs the bottom bar's own bindings.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class FragmentSafetyOrientationLanrivexExplanationBindingImpl extends FragmentSafetyOrientationLanrivexExplanationBinding {

    /**
     * The bottom bar include belongs to the root in slot 0, and its binding is stored in slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 9, so mapBindings can place each view found by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"safety_orientation_bottom"},
            new int[] {1},
            new int[] {co.lanrivex.trackingcore.R.layout.safety_orientation_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.start, 2);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.end, 3);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.lanrivex_guide_menu, 4);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.step_three_tv, 5);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.safety_orientation_guide_tv, 6);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.safety_handscroll_ic, 7);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.webview, 8);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.loading_progress, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSafetyOrientationLanrivexExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOrientationLanrivexExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the bottom bar with local id 0. The slot casts must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (co.lanrivex.trackingcore.widgets.LanrivexWebView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.safetyBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-refresh bit 0x4; both masks in executeBindings include it, so it
            // also covers the scroll bit.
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
        // Also pending when the bottom bar has unbound work of its own.
        if (safetyBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1; any other id returns false and changes nothing.
        if (1 == variableId) {
            setDidUserScrollToBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDidUserScrollToBottom(java.lang.Boolean DidUserScrollToBottom) {
        this.mDidUserScrollToBottom = DidUserScrollToBottom;
        synchronized(this) {
            // Bit 0x2 makes the next pass push the value to the bottom bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        // Sets bit 0x1 only for field id 0; other fields of the bottom bar return false.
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
        // Copies and clears the bits under the lock, so a value set during this pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean didUserScrollToBottom = mDidUserScrollToBottom;

        // Runs on bit 0x2 or 0x4. For example, after setDidUserScrollToBottom(true) the snapshot
        // is 0x2: 0x2 & 0x6 is nonzero, so the button is enabled, while 0x2 & 0x4 is zero, so the
        // screen number is not sent again. A null value is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.safetyBottom.setIsNextButtonEnable(didUserScrollToBottom);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Screen number 3 is a constant, so it is sent only on a full refresh.
            this.safetyBottom.setScreenNumber(3);
        }
        // Runs the bottom bar's pending bindings after its variables were set above, so it uses
        // the new values in this same pass.
        executeBindingsOn(safetyBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyBottom
        flag 1 (0x2L): didUserScrollToBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
