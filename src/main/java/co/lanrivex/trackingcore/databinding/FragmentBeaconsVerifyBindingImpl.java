/*
 * Binds the beacon-verification layout's views and keeps the building chooser's visibility in step
 * with one nullable Boolean. The constructor gathers the view tree into a 14-slot array, hands the
 * views to the superclass by slot, and invalidates everything so the first binding pass sets
 * visibility. setIsMoreThanOneBuilding stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits, then shows or hides chooseBuildingLayout
 * and chooseBuildingTv. mDirtyFlags is the only shared state, and it is touched only while
 * synchronized on this.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

public class FragmentBeaconsVerifyBindingImpl extends FragmentBeaconsVerifyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 3 to 13 are found this way. Slots
     * 0 to 2 are the root and the two views whose visibility is bound; they are absent here and
     * are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.add_beacon_menu, 5);
        sViewsWithIds.put(R.id.add_beacon_tv, 6);
        sViewsWithIds.put(R.id.safety_orientation_details_tv, 7);
        sViewsWithIds.put(R.id.choose_building, 8);
        sViewsWithIds.put(R.id.choose_level_tv, 9);
        sViewsWithIds.put(R.id.choose_level_layout, 10);
        sViewsWithIds.put(R.id.choose_level, 11);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.recycler, 12);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.send_unseen_repot, 13);
    }

    public FragmentBeaconsVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 14 must be greater than the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBeaconsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to handle.
        // Each cast assumes the view at that slot has that type, so slot numbers here and in
        // sViewsWithIds must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.chooseBuildingLayout.setTag(null);
        this.chooseBuildingTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules a pass, so visibility is applied even if the
        // variable is never set; a null variable then hides the chooser.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-invalidation bit and
                // executeBindings tests it together with 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of isMoreThanOneBuilding
        if (7 == variableId) {
            setIsMoreThanOneBuilding((Boolean) variable);
        }
        else {
            // Any id other than 7 leaves the binding unchanged and returns false, so the caller
            // learns the variable doesn't belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMoreThanOneBuilding(Boolean IsMoreThanOneBuilding) {
        this.mIsMoreThanOneBuilding = IsMoreThanOneBuilding;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation (0x2) survives into the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets its bit again and causes a new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsMoreThanOneBuilding = mIsMoreThanOneBuilding;
        int ViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean safeUnboxIsMoreThanOneBuilding = ViewDataBinding.safeUnbox(IsMoreThanOneBuilding);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxIsMoreThanOneBuilding) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                // a null value counts as false and hides the building chooser
                ViewVisible = ((safeUnboxIsMoreThanOneBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.chooseBuildingLayout.setVisibility(ViewVisible);
            this.chooseBuildingTv.setVisibility(ViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMoreThanOneBuilding
        flag 1 (0x2L): null
    flag mapping end*/
}
