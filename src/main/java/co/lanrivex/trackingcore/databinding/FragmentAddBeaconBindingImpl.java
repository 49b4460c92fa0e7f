/*
 * Implements the add-beacon form's binding logic. It maps each view in the inflated hierarchy to a
 * slot in a 20-entry array, hands those views to the parent constructor, and keeps a bit set
 * recording which inputs changed. Setters, setVariable and invalidateAll set bits and request a
 * rebind. executeBindings later copies and clears the bits under the instance lock and updates
 * only the affected views. Bit 0x1 tracks the building flag, 0x2 the save-enabled flag and 0x4 a
 * full invalidation, so masks 0x5 and 0x6 select the work for each flag.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

public class FragmentAddBeaconBindingImpl extends FragmentAddBeaconBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are absent here
        // because those five views are located by their layout tags, and they are the ones
        // executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.add_beacon_menu, 7);
        sViewsWithIds.put(R.id.add_beacon_tv, 8);
        sViewsWithIds.put(R.id.choose_building, 9);
        sViewsWithIds.put(R.id.choose_level_tv, 10);
        sViewsWithIds.put(R.id.choose_level_layout, 11);
        sViewsWithIds.put(R.id.choose_level, 12);
        sViewsWithIds.put(R.id.apartment_name_tv, 13);
        sViewsWithIds.put(R.id.apt_name_layout, 14);
        sViewsWithIds.put(R.id.apt_name, 15);
        sViewsWithIds.put(R.id.enter_beacon_name_tv, 16);
        sViewsWithIds.put(R.id.beacon_name_input_layout, 17);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.beacon_name, 18);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.add_number_to_name, 19);
    }

    // All bits set: every binding is dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddBeaconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one more than the highest slot, 19, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddBeaconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, matching onFieldChange, which handles none;
        // each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tags on the five views that mapBindings found by tag, so the tag lookup is
        // not repeated and the tag slot is free.
        this.chooseBuildingLayout.setTag(null);
        this.chooseBuildingTv.setTag(null);
        this.rootConstraint.setTag(null);
        this.saveBtn.setTag(null);
        this.saveContinueBtn.setTag(null);
        // Lets the binding be found again from its root view; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 = isMoreThanOneBuilding, 12 = isSaveButtonEnabled
        if (7 == variableId) {
            setIsMoreThanOneBuilding((Boolean) variable);
        }
        else if (12 == variableId) {
            setIsSaveButtonEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMoreThanOneBuilding(@Nullable Boolean IsMoreThanOneBuilding) {
        this.mIsMoreThanOneBuilding = IsMoreThanOneBuilding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsSaveButtonEnabled(@Nullable Boolean IsSaveButtonEnabled) {
        this.mIsSaveButtonEnabled = IsSaveButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMoreThanOneBuilding = mIsMoreThanOneBuilding;
        float saveButtonAlpha = 0.0f;
        int isMoreThanOneBuildingViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsSaveButtonEnabled = false;
        java.lang.Boolean isSaveButtonEnabled = mIsSaveButtonEnabled;

        // Runs when the building flag changed or everything was invalidated; for example,
        // setIsMoreThanOneBuilding(TRUE) alone gives 0x1 & 0x5, which is non-zero, and VISIBLE,
        // while null or FALSE gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isMoreThanOneBuilding
                isMoreThanOneBuilding = mIsMoreThanOneBuilding;

                if((dirtyFlags & 0x5L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isMoreThanOneBuilding)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isMoreThanOneBuilding) ? android.view.View.VISIBLE : android.view.View.GONE
            isMoreThanOneBuildingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isMoreThanOneBuilding))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // For example, setIsSaveButtonEnabled(null) sets only 0x2: 0x2 & 0x6 passes, safeUnbox
        // yields false and alpha becomes 0.5, while the visibility update is skipped because 0x2 &
        // 0x5 is zero.
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSaveButtonEnabled)
                safeUnboxIsSaveButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isSaveButtonEnabled);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsSaveButtonEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSaveButtonEnabled) ? 1.0f : 0.5f
                saveButtonAlpha = ((safeUnboxIsSaveButtonEnabled) ? (1.0f) : (0.5f));
        }
        // The building label and its input always receive the same visibility value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.chooseBuildingLayout.setVisibility(isMoreThanOneBuildingViewVISIBLEViewGONE);
            this.chooseBuildingTv.setVisibility(isMoreThanOneBuildingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setAlpha exists only from API 11, so older devices keep full opacity, while
            // clickability still follows the flag.
            if (getBuildSdkInt() >= 11) {
                this.saveBtn.setAlpha(saveButtonAlpha);
                this.saveContinueBtn.setAlpha(saveButtonAlpha);
            }
            this.saveBtn.setClickable(safeUnboxIsSaveButtonEnabled);
            this.saveContinueBtn.setClickable(safeUnboxIsSaveButtonEnabled);
        }
    }
}
