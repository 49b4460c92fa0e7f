/*
 * Binds the safety-orientation agree screen: it maps the inflated view tree into twelve slots and
 * keeps a bit mask of which of two variables changed, a next-button flag and a SafetyConfig. Each
 * setter stores its value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the mask and runs only the blocks whose bits are set. The
 * included bottom bar is a nested binding that receives the flag and a fixed screen number, and it
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.lanrivex.trackingcore.R;

public class FragmentSafetyOrientationAgreeBindingImpl extends FragmentSafetyOrientationAgreeBinding {

    /**
     * Slot 0, the root, holds one include of the safety_orientation_bottom layout, and that
     * include's binding goes into slot 4 of the twelve-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no bound expression are mapped to slots 5 through 11, so the
     * constructor can fetch them from the array by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"safety_orientation_bottom"},
            new int[] {4},
            new int[] {R.layout.safety_orientation_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.safety_agree_menu, 7);
        sViewsWithIds.put(R.id.step_five_tv, 8);
        sViewsWithIds.put(R.id.safety_orientation_agree_tv, 9);
        sViewsWithIds.put(R.id.signature, 10);
        sViewsWithIds.put(R.id.signature_clear_btn, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 12-element array indexed by the slot
     * numbers above, which the private constructor then unpacks.
     */
    public FragmentSafetyOrientationAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOrientationAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, and the included bottom binding is field
        // 0. Each cast picks a slot by index, so the argument order must match both the superclass
        // constructor and the slot numbers in the static block.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These views were found by their layout tag during mapping, and the tag is cleared once
        // each view is captured.
        this.consentCheckbox.setTag(null);
        this.digitalSignatureCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.safetyBottom);
        this.signHereTv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // binding.
        setRootTag(root);
        // Schedules the first full bind, which also replaces the all-ones initial mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it falls inside every mask tested in executeBindings
                // (0xc, 0xa, 0x8), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because executeBindingsOn runs it at the end of each
        // pass.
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
        if (9 == variableId) {
            setIsNextButtonEnabled((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setSafetyConfig((co.lanrivex.trackingcore.model.SafetyConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 under the lock so that executeBindings sees the change, then notifies listeners
     * of property 9. A null value is forwarded to the include unchanged.
     */
    public void setIsNextButtonEnabled(@Nullable Boolean IsNextButtonEnabled) {
        this.mIsNextButtonEnabled = IsNextButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next pass recomputes both checkbox visibilities, while
     * the bottom bar block (mask 0xa) is skipped.
     */
    public void setSafetyConfig(@Nullable co.lanrivex.trackingcore.model.SafetyConfig SafetyConfig) {
        this.mSafetyConfig = SafetyConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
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
    /**
     * Only field ID 0 from the include sets bit 0x1 and returns true, which asks the base class
     * for a rebind; that pass ends by executing the include.
     */
    private boolean onChangeSafetyBottom(co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding SafetyBottom, int fieldId) {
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
        // Snapshots the mask and zeroes it under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNextButtonEnabled = mIsNextButtonEnabled;
        co.lanrivex.trackingcore.model.SafetyConfig safetyConfig = mSafetyConfig;
        int safetyConfigShouldAskConsentDisclaimerVISIBLEGONE = 0;
        int safetyConfigShouldAskDigitalDisclaimerVISIBLEGONE = 0;
        boolean safetyConfigShouldAskConsentDisclaimer = false;
        boolean safetyConfigShouldAskDigitalDisclaimer = false;

        // Mask 0xc means a new config (0x4) or a full invalidate (0x8). Both questions are asked
        // of the config, and each true answer maps to VISIBLE and each false answer to GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read SafetyConfigKt.shouldAskConsentDisclaimer(safetyConfig)
                safetyConfigShouldAskConsentDisclaimer = co.lanrivex.trackingcore.model.SafetyConfigKt.shouldAskConsentDisclaimer(safetyConfig);
                // read SafetyConfigKt.shouldAskDigitalDisclaimer(safetyConfig)
                safetyConfigShouldAskDigitalDisclaimer = co.lanrivex.trackingcore.model.SafetyConfigKt.shouldAskDigitalDisclaimer(safetyConfig);
            // Bits 0x10 to 0x80 go only into the local copy and record the branch that was taken;
            // they are never written back to mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(safetyConfigShouldAskConsentDisclaimer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(safetyConfigShouldAskDigitalDisclaimer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read SafetyConfigKt.shouldAskConsentDisclaimer(safetyConfig)? View.VISIBLE : View.GONE
                safetyConfigShouldAskConsentDisclaimerVISIBLEGONE = ((safetyConfigShouldAskConsentDisclaimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read SafetyConfigKt.shouldAskDigitalDisclaimer(safetyConfig)? View.VISIBLE : View.GONE
                safetyConfigShouldAskDigitalDisclaimerVISIBLEGONE = ((safetyConfigShouldAskDigitalDisclaimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.safetyBottom.setIsNextButtonEnable(isNextButtonEnabled);
        }
        // Bit 0x8 alone covers values that never change: the bottom bar gets screen number 5, and
        // the label shows the sign_here string with a colon appended.
        if ((dirtyFlags & 0x8L) != 0) {

            this.safetyBottom.setScreenNumber(5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signHereTv, this.signHereTv.getResources().getString(R.string.sign_here) + ":");
        }
        // For example, setSafetyConfig sets 0x4, and 0x4 & 0xc is non-zero, so both checkboxes are
        // shown or hidden.
        if ((dirtyFlags & 0xcL) != 0) {

            this.consentCheckbox.setVisibility(safetyConfigShouldAskConsentDisclaimerVISIBLEGONE);
            this.digitalSignatureCheckbox.setVisibility(safetyConfigShouldAskDigitalDisclaimerVISIBLEGONE);
        }
        // The include's pending bindings run on every pass, after this binding's own views are
        // updated.
        executeBindingsOn(safetyBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyBottom
        flag 1 (0x2L): isNextButtonEnabled
        flag 2 (0x4L): safetyConfig
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): safetyConfig.shouldAskDigitalDisclaimer() ? View.VISIBLE : View.GONE
        flags 6-7 (0x40L, 0x80L): safetyConfig.shouldAskConsentDisclaimer() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
