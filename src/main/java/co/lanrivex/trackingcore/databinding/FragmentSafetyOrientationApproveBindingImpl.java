/*
 * Pushes three variables into the approve screen's views. A sticker-number flag sets the done
 * button's opacity and clickability, the user supplies a date-and-signer line and a home address,
 * and the safety config decides whether the address is shown. Each setter sets its own dirty bit
 * under the object lock and requests a rebind. executeBindings then takes and clears the mask and
 * updates only the views whose masks overlap it. There are no includes and no observed fields, so
 * changes arrive only through the setters or invalidateAll.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;


import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class FragmentSafetyOrientationApproveBindingImpl extends FragmentSafetyOrientationApproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no expression occupy slots 4 to 11. Slots 1 to 3 hold the date
     * text, the address text and the done button, which are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.safety_sticker_menu, 6);
        sViewsWithIds.put(R.id.approved_to_work, 7);
        sViewsWithIds.put(R.id.sticker_ic, 8);
        sViewsWithIds.put(R.id.safety_orientation_approve_tv, 9);
        sViewsWithIds.put(R.id.user_sticker_number_layout, 10);
        sViewsWithIds.put(R.id.sticker_number_input, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 12-slot array in one walk over the view tree.
     */
    public FragmentSafetyOrientationApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOrientationApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts pick slots by index, so they must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the tags that were used to locate the three bound views and the root during
        // mapping.
        this.approvedToWorkAddress.setTag(null);
        this.approvedToWorkDate.setTag(null);
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, which forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every tested mask (0x9, 0xa, 0xc), so the next pass
                // recomputes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no include, only this binding's own mask counts.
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
        if (18 == variableId) {
            setIsUserFillStickerNumber((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setUser((co.lanrivex.trackingcore.model.User) variable);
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
     * Bit 0x1 falls in mask 0x9, so the next pass redoes the done button.
     */
    public void setIsUserFillStickerNumber(@Nullable java.lang.Boolean IsUserFillStickerNumber) {
        this.mIsUserFillStickerNumber = IsUserFillStickerNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0xa, so the next pass rebuilds the date line and the address text.
     */
    public void setUser(@Nullable co.lanrivex.trackingcore.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0xc, so the next pass redoes only the address visibility.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock, so setters called during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserFillStickerNumber = mIsUserFillStickerNumber;
        boolean boxIsUserFillStickerNumber = false;
        co.lanrivex.trackingcore.model.User user = mUser;
        float doneBtn1JavaLangObjectNullDoneBtnAndroidAlpha1000f05f = 0.0f;
        co.lanrivex.trackingcore.model.SafetyConfig safetyConfig = mSafetyConfig;
        boolean shouldAskHomeAddress = false;
        int safetyConfigShouldAskHomeAddressVISIBLEGONE = 0;

        // safeUnbox turns a null flag into false. For example, true gives alpha 1.0 and a
        // clickable button, while null or false gives alpha 0.5 and a button that ignores clicks.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isUserFillStickerNumber)
                boxIsUserFillStickerNumber = androidx.databinding.ViewDataBinding.safeUnbox(isUserFillStickerNumber);
            if((dirtyFlags & 0x9L) != 0) {
                if(boxIsUserFillStickerNumber) {
                        // These extra bits go only into the local copy and record which branch was
                        // taken.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isUserFillStickerNumber) ? 1.0f : 0.5f
                doneBtn1JavaLangObjectNullDoneBtnAndroidAlpha1000f05f = ((boxIsUserFillStickerNumber) ? (1.0f) : (0.5f));
        }
        java.lang.String userUserContractorName = null;
        java.lang.String approvedToWorkDateText = null;
        java.lang.String userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureHomeAddress = null;
        java.lang.String userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureFirstName = null;
        java.lang.String userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureLastName = null;
        co.lanrivex.trackingcore.model.SafetyOrientationProgress userCurrentSiteSafetyOrientationProgress = null;

        // Runs for a new user or a full invalidate. Every getter call is behind a null check, so a
        // null user or null progress leaves the strings null instead of throwing.
        if ((dirtyFlags & 0xaL) != 0) {

            if (user != null) {
                // read user.currentSiteSafetyOrientationProgress
                userCurrentSiteSafetyOrientationProgress = user.getCurrentSiteSafetyOrientationProgress();
                // read user.contractorName
                userUserContractorName = user.getContractorName();
            }


            // The signer's first name, last name and home address come from the progress object,
            // while the contractor name comes from the user itself.
            if (userCurrentSiteSafetyOrientationProgress != null) {
                // read user.currentSiteSafetyOrientationProgress.signatureHomeAddress
                userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureHomeAddress = userCurrentSiteSafetyOrientationProgress.getSignatureHomeAddress();
                // read user.currentSiteSafetyOrientationProgress.signatureFirstName
                userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureFirstName = userCurrentSiteSafetyOrientationProgress.getSignatureFirstName();
                // read user.currentSiteSafetyOrientationProgress.signatureLastName
                userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureLastName = userCurrentSiteSafetyOrientationProgress.getSignatureLastName();
            }


            // current date and time, then the signer's full name and the contractor name
            approvedToWorkDateText = LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy - h:mma")) + "\n" + userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureFirstName + " " + userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureLastName + " - " + userUserContractorName;
        }
        // Runs for a new safety config or a full invalidate, and the config's answer picks VISIBLE
        // or GONE for the address.
        if ((dirtyFlags & 0xcL) != 0) {

                // read SafetyConfigKt.shouldAskHomeAddress(safetyConfig)
                shouldAskHomeAddress = co.lanrivex.trackingcore.model.SafetyConfigKt.shouldAskHomeAddress(safetyConfig);
            if((dirtyFlags & 0xcL) != 0) {
                if(shouldAskHomeAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read SafetyConfigKt.shouldAskHomeAddress(safetyConfig)? View.VISIBLE : View.GONE
                safetyConfigShouldAskHomeAddressVISIBLEGONE = ((shouldAskHomeAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The address's visibility and text are set in separate blocks, so a new user changes the
        // text without touching visibility, and a new config does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.approvedToWorkAddress.setVisibility(safetyConfigShouldAskHomeAddressVISIBLEGONE);
        }
        // The date line contains the time at which this block ran, taken from LocalDateTime.now()
        // in the default zone. It is formatted in the default locale as month name, day and year,
        // then 12-hour time with an AM/PM marker. It refreshes only when the user is set again or
        // everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvedToWorkAddress, userUserCurrentSiteSafetyOrientationProgressSafetyOrientationProgressSignatureHomeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvedToWorkDate, approvedToWorkDateText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // View.setAlpha exists from API level 11, hence the build check, and clickability
            // follows the unboxed flag directly.
            if(getBuildSdkInt() >= 11) { this.doneBtn.setAlpha(doneBtn1JavaLangObjectNullDoneBtnAndroidAlpha1000f05f); }
            this.doneBtn.setClickable(boxIsUserFillStickerNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUserFillStickerNumber
        flag 1 (0x2L): user
        flag 2 (0x4L): safetyConfig
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L) and 8-9 (0x100L, 0x200L): isUserFillStickerNumber ? 1.0f : 0.5f
        flags 6-7 (0x40L, 0x80L): safetyConfig.shouldAskHomeAddress() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
