/*
 * Implements the bottom-bar binding by keeping a bit mask of which variables changed and applying
 * only those changes to the views. Each setter stores its value, sets its dirty bit, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the mask in one step and
 * pushes values to the views. The screen number drives the step text and the progress bar, while
 * the next-button flag drives the button's alpha and clickability. invalidateAll sets a separate
 * bit that both branches accept, so a full refresh updates every view.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SafetyOrientationBottomBindingImpl extends SafetyOrientationBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are found by id; start goes to slot 4 and end to slot 5 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SafetyOrientationBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, slots 1 to 3 are the button,
        // text and progress bar, and slots 4 to 5 are the guidelines mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SafetyOrientationBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are tracked; this matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapBindings so they do not stay on the live views.
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.progressTv.setTag(null);
        this.safetyProgressBar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies both variables even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so only bit 0x4 remains; masks 0x5 and 0x6
                // in executeBindings both include it.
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
        // Variable id 22 routes to setScreenNumber and 8 to setIsNextButtonEnable, matching the
        // ids each setter notifies; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (22 == variableId) {
            setScreenNumber((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setIsNextButtonEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenNumber(@Nullable java.lang.Integer ScreenNumber) {
        this.mScreenNumber = ScreenNumber;
        synchronized(this) {
            // The bit is set under the lock so a concurrent executeBindings either sees it now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsNextButtonEnable(@Nullable java.lang.Boolean IsNextButtonEnable) {
        this.mIsNextButtonEnable = IsNextButtonEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together; a setter running during the rest of this method
        // sets fresh bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer screenNumber = mScreenNumber;
        java.lang.Boolean isNextButtonEnable = mIsNextButtonEnable;
        boolean java_lang_Boolean_isNextButtonEnable = false;
        float androidxDatabindingViewDataBindingSafeUnboxIsNextButtonEnable_nextBtnAndroidAlphaIsNextButtonEnable0_5f_nextBtnAndroidAlphaIsNextButtonEnable1 = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxScreenNumber = 0;
        java.lang.String screenNumberStringFormat5 = null;

        // 0x5 covers a changed screen number or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxScreenNumber = androidx.databinding.ViewDataBinding.safeUnbox(screenNumber);
                // String concatenation keeps null as text: screen number 3 gives "Step 3/5", while
                // null gives "Step null/5" and progress 0 through safeUnbox.
                screenNumberStringFormat5 = "Step " + (screenNumber) + "/5";
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, so an unset flag leaves the button dimmed and not
                // clickable.
                java_lang_Boolean_isNextButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(isNextButtonEnable);
            if((dirtyFlags & 0x6L) != 0) {
                if(java_lang_Boolean_isNextButtonEnable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Dims the next button while it is disabled.
                androidxDatabindingViewDataBindingSafeUnboxIsNextButtonEnable_nextBtnAndroidAlphaIsNextButtonEnable0_5f_nextBtnAndroidAlphaIsNextButtonEnable1 = java_lang_Boolean_isNextButtonEnable ? 1f : 0.5f;
        }
        // 0x6 covers a changed button flag or a full refresh; both views are updated from the
        // values computed above.
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha on View needs API level 11 or later, so on older builds only clickability
            // changes.
            if (getBuildSdkInt() >= 11) {
                this.nextBtn.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsNextButtonEnable_nextBtnAndroidAlphaIsNextButtonEnable0_5f_nextBtnAndroidAlphaIsNextButtonEnable1);
            }
            // Only clickability follows the flag; enabled state and click listeners are left
            // untouched.
            this.nextBtn.setClickable(java_lang_Boolean_isNextButtonEnable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.progressTv, screenNumberStringFormat5);
            // With screen 5 the bar shows progress 5; where that sits visually depends on the
            // bar's maximum set in the layout.
            this.safetyProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxScreenNumber);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenNumber
        flag 1 (0x2L): isNextButtonEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
