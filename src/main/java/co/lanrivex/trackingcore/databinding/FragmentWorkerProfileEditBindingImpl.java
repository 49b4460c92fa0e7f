/*
 * Ties the isUserFillName flag to the save button. When the flag is true the button is fully
 * opaque and clickable; when it is false or null the button is half transparent and not clickable.
 * setIsUserFillName records the value, sets bit 0x1 and requests a rebind, and executeBindings
 * takes and clears the pending bits under the lock before applying alpha and clickability. Bit 0x2
 * marks a full refresh, which the constructor sets via invalidateAll, so the button starts in the
 * disabled look until a true value arrives.
 */
package co.lanrivex.trackingcore.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lanrivex.trackingcore.R;

public class FragmentWorkerProfileEditBindingImpl extends FragmentWorkerProfileEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–8 come from this table. Slot 0 is the root and slot 1 the save button, and the 9
        // at the mapBindings call is the total slot count.
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.enter_your_name_tv, 5);
        sViewsWithIds.put(R.id.user_name_layout, 6);
        sViewsWithIds.put(R.id.user_name_input, 7);
        sViewsWithIds.put(R.id.cancel_edit_btn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWorkerProfileEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: the cancel button from slot 8 comes
        // first, and the save button from slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the save button have their tags cleared, matching the two slots that
        // are not in the id table.
        this.saveEditBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits. Because 0x2 lies inside the 0x3 mask
                // tested in executeBindings, the first pass always updates the save button.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the isUserFillName variable id, the same id passed to notifyPropertyChanged below.
        // Any other id returns false.
        if (17 == variableId) {
            setIsUserFillName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserFillName(@Nullable java.lang.Boolean IsUserFillName) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // reads the new value.
        this.mIsUserFillName = IsUserFillName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // The flags are snapshot and cleared under the lock, so a bit set by a setter during
            // this pass carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isUserFillName
        java.lang.Boolean isUserFillName = mIsUserFillName;
        // isUserFillName
        boolean isUserFillNameBoolean = false;
        // isUserFillName == true ? 1.0f : 0.5f
        float isUserFillNameBooleanF10Float05F = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null Boolean unboxes to false. For example, setIsUserFillName(null) gives alpha
            // 0.5f and a button that cannot be clicked.
            isUserFillNameBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUserFillName);

            if((dirtyFlags & 0x3L) != 0) {
                if(isUserFillNameBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isUserFillName == true ? 1.0f : 0.5f
                isUserFillNameBooleanF10Float05F = ((isUserFillNameBoolean) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Alpha is applied only when the build SDK is 11 or higher, while clickability below
            // is set on every version.
            if (getBuildSdkInt() >= 11) {
                        this.saveEditBtn.setAlpha(isUserFillNameBooleanF10Float05F);
            }
            // Clickability is what stops taps when the flag is false; alpha only changes how the
            // button looks.
            this.saveEditBtn.setClickable(isUserFillNameBoolean);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUserFillName
        flag 1 (0x2L): null
        flag 2 (0x4L): isUserFillName == true ? 1.0f : 0.5f
        flag 3 (0x8L): isUserFillName == true ? 1.0f : 0.5f
    flag mapping end*/
}
