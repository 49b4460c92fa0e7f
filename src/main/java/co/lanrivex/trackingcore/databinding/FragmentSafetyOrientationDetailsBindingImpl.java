/*
 * Binds the safety orientation details screen to a User, a SafetyConfig and a next-button Boolean,
 * turning them into view text, view visibility and settings on the included bottom bar. The
 * constructor maps the inflated hierarchy into a slot array, hands the slots to the parent as
 * typed views, then calls invalidateAll so the first pass writes everything. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose mask matches,
 * rebinding the included bottom bar last.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class FragmentSafetyOrientationDetailsBindingImpl extends FragmentSafetyOrientationDetailsBinding {

    /**
     * Describes the single include: the bottom bar layout sits inside the view in slot 1, and its
     * binding is stored in slot 8 of the 23-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 22, so mapBindings can place views found by id alongside the
     * views in slots 0 to 7, which are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"safety_orientation_bottom"},
            new int[] {8},
            new int[] {co.lanrivex.trackingcore.R.layout.safety_orientation_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.safety_details_menu, 9);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.step_four_tv, 10);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.safety_orientation_details_tv, 11);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.details_scroll, 12);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.start, 13);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.end, 14);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.user_subcontractor_input, 15);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.enter_your_first_name_tv, 16);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.user_first_name_layout, 17);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.user_first_name_input, 18);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.enter_your_last_name_tv, 19);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.user_last_name_layout, 20);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.user_last_name_input, 21);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.user_address_input, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once with mapBindings, producing 23 slots with the root layout at index 0, then
     * delegates to the private constructor.
     */
    public FragmentSafetyOrientationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOrientationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the only one is the included bottom bar
        // with local id 0, as matched in onFieldChange. Each slot is cast to the type the parent
        // expects, so the slot numbers here must agree with the static maps and with the parent's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Views found by binding tag have that tag cleared once they are held in fields.
        this.detailsLayout.setTag(null);
        this.enterSubcontractorNameTv.setTag(null);
        this.enterYourAddressTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bottom bar as a child binding so it is tracked together with this
        // one.
        setContainedBinding(this.safetyBottom);
        this.safetyOrientationAgreeDateTv.setTag(null);
        this.safetyOrientationDetailsCompanyTv.setTag(null);
        this.userAddressLayout.setTag(null);
        this.userSubcontractorLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings writes every view, including
        // the date text that later setters never recompute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 is the full-refresh bit, and every mask in
            // executeBindings includes it, so it stands in for all the per-variable bits.
            mDirtyFlags = 0x10L;
        }
        // Also marks the included bottom bar so it redraws all of its own bindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter: 24 goes to setUser, 9 to
        // setIsNextButtonEnabled and 21 to setSafetyConfig. Any other id leaves state untouched
        // and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setUser((co.lanrivex.trackingcore.model.User) variable);
        }
        else if (9 == variableId) {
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

    @Override
    public void setUser(co.lanrivex.trackingcore.model.User User) {
        // Bit 0x2 makes the next pass rebuild only the company text.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsNextButtonEnabled(java.lang.Boolean IsNextButtonEnabled) {
        // Bit 0x4 makes the next pass push this value to the bottom bar's next button, and a null
        // is passed on unchanged.
        this.mIsNextButtonEnabled = IsNextButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSafetyConfig(co.lanrivex.trackingcore.model.SafetyConfig SafetyConfig) {
        // Bit 0x8 makes the next pass recompute the address and subcontractor visibilities.
        this.mSafetyConfig = SafetyConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bottom bar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        safetyBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom bar, and any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSafetyBottom((co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSafetyBottom(co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding SafetyBottom, int fieldId) {
        // Only field id 0 of the bottom bar counts: it sets bit 0x1 and returns true so the caller
        // treats it as a change, while other field ids return false.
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
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrivex.trackingcore.model.User user = mUser;
        java.lang.Boolean isNextButtonEnabled = mIsNextButtonEnabled;
        java.lang.String userContractorName = null;
        co.lanrivex.trackingcore.model.SafetyConfig safetyConfig = mSafetyConfig;
        java.lang.String companyText = null;
        boolean safetyConfigShouldAskHomeAddress = false;
        java.lang.String agreeDateText = null;
        boolean safetyConfigShouldAskSubcontractor = false;
        int homeAddressVisibility = 0;
        java.lang.String dateLabel = null;
        java.lang.String todayText = null;
        java.lang.String companyLabel = null;
        int subcontractorVisibility = 0;

        // Runs on a user change (0x2) or a full refresh. For example, if the company string is
        // "Company" and the contractor name is "North", companyText becomes "Company: North". A
        // null user or contractor name appends the word null, because Java string concatenation
        // prints null that way.
        if ((dirtyFlags & 0x12L) != 0) {


                if (user != null) {
                    // read user.contractorName
                    userContractorName = user.getContractorName();
                }


                // read safetyOrientationDetailsCompanyTv.getResources().getString(co.lanrivex.trackingcore.R.string.company)
                companyLabel = safetyOrientationDetailsCompanyTv.getResources().getString(co.lanrivex.trackingcore.R.string.company);
                // read safetyOrientationDetailsCompanyTv.getResources().getString(co.lanrivex.trackingcore.R.string.company) + ": "
                companyText = companyLabel + ": ";
                // read (safetyOrientationDetailsCompanyTv.getResources().getString(co.lanrivex.trackingcore.R.string.company) + ": ") + (user.getContractorName())
                companyText = companyText + (userContractorName);
        }
        // Runs only on a full refresh and builds the date label from today's date in pattern
        // d/M/yy, which gives day and month without leading zeros and a two-digit year. No setter
        // sets 0x10, so the text keeps the date of the last invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // read safetyOrientationAgreeDateTv.getResources().getString(co.lanrivex.trackingcore.R.string.date)
            dateLabel = safetyOrientationAgreeDateTv.getResources().getString(co.lanrivex.trackingcore.R.string.date);
            // read LocalDate.now().format(DateTimeFormatter.ofPattern("d/M/yy"))
            todayText = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d/M/yy"));

                // read (safetyOrientationAgreeDateTv.getResources().getString(co.lanrivex.trackingcore.R.string.date) + ": ") + (LocalDate.now().format(DateTimeFormatter.ofPattern("d/M/yy")))
                agreeDateText = dateLabel + ": " + todayText;
        }
        // Runs on a SafetyConfig change (0x8) or a full refresh. Each helper result becomes
        // VISIBLE when true and GONE when false, so a hidden field also takes no layout space.
        if ((dirtyFlags & 0x18L) != 0) {

                // read SafetyConfigKt.shouldAskHomeAddress(safetyConfig)
                safetyConfigShouldAskHomeAddress = co.lanrivex.trackingcore.model.SafetyConfigKt.shouldAskHomeAddress(safetyConfig);
                // read SafetyConfigKt.shouldAskSubcontractor(safetyConfig)
                safetyConfigShouldAskSubcontractor = co.lanrivex.trackingcore.model.SafetyConfigKt.shouldAskSubcontractor(safetyConfig);
            if((dirtyFlags & 0x18L) != 0) {
                if(safetyConfigShouldAskHomeAddress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(safetyConfigShouldAskSubcontractor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read SafetyConfigKt.shouldAskHomeAddress(safetyConfig) ? View.VISIBLE : View.GONE
                homeAddressVisibility = ((safetyConfigShouldAskHomeAddress) ? (View.VISIBLE) : (View.GONE));
                // read SafetyConfigKt.shouldAskSubcontractor(safetyConfig) ? View.VISIBLE : View.GONE
                subcontractorVisibility = ((safetyConfigShouldAskSubcontractor) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The subcontractor label and field share one visibility, and the address label and
            // field share the other, so each label shows or hides together with its input.
            this.enterSubcontractorNameTv.setVisibility(subcontractorVisibility);
            this.enterYourAddressTv.setVisibility(homeAddressVisibility);
            this.userAddressLayout.setVisibility(homeAddressVisibility);
            this.userSubcontractorLayout.setVisibility(subcontractorVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on a next-button change (0x4) or a full refresh.
            this.safetyBottom.setIsNextButtonEnable(isNextButtonEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Screen number 4 is a constant, so it is sent only on a full refresh, together with
            // the date text built above.
            this.safetyBottom.setScreenNumber(4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyOrientationAgreeDateTv, agreeDateText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Uses the same mask as the block that built companyText, because outside those cases
            // companyText is still null and must not be written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyOrientationDetailsCompanyTv, companyText);
        }
        // Runs the bottom bar's own pending bindings last, after its variables were set above, so
        // it uses the new values in this same pass.
        executeBindingsOn(safetyBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyBottom
        flag 1 (0x2L): user
        flag 2 (0x4L): isNextButtonEnabled
        flag 3 (0x8L): safetyConfig
        flag 4 (0x10L): null
        flag 5 (0x20L): SafetyConfigKt.shouldAskHomeAddress(safetyConfig) is false
        flag 6 (0x40L): SafetyConfigKt.shouldAskHomeAddress(safetyConfig) is true
        flag 7 (0x80L): SafetyConfigKt.shouldAskSubcontractor(safetyConfig) is false
        flag 8 (0x100L): SafetyConfigKt.shouldAskSubcontractor(safetyConfig) is true
    flag mapping end*/
}
