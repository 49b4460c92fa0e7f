/*
 * Implements the dashboard binding: it locates the layout's views once, then keeps a bit set of
 * dirty flags shared under the object's lock by the setters, invalidateAll and executeBindings.
 * Setting possibleSite ORs in 0x1, setting isCheckInDisabled ORs in 0x2, and invalidateAll sets
 * the flags to 0x4; each then requests a rebind. executeBindings snapshots and clears the flags,
 * derives visibility, text, alpha and clickability from the two variables, and writes only to the
 * views whose inputs were flagged. The site drives the site name and the radio group, and the
 * check-in flag drives the check-in sign and its progress bar.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWorkerDashboardBindingImpl extends FragmentWorkerDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 to 4 are absent here; they
        // hold the views the bindings write to, and mapBindings finds those by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.bottom_line, 28);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.checkinout_decoration, 15);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.checkout_progressbar, 27);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.checkout_group, 25);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.home_checkin_date, 17);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.work_time, 18);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.big_checkin_group, 19);
        sViewsWithIds.put(R.id.label_checkout, 16);
        sViewsWithIds.put(R.id.label_checkin, 20);
        sViewsWithIds.put(R.id.possible_site_radio_btn1, 21);
        sViewsWithIds.put(R.id.possible_site_radio_btn2, 22);
        sViewsWithIds.put(R.id.possible_site_radio_btn3, 23);
        sViewsWithIds.put(R.id.possible_site_radio_btn4, 24);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.toolbox_elevator, 9);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.toolbox_material, 8);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.toolbox_roadblock, 11);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.toolbox_safety, 10);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.unlock_gate, 13);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.unlock_gate_progressbar, 14);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.toolbox_bigbuttons_container, 7);
        sViewsWithIds.put(R.id.toolbox_debug_data, 12);
    }

    public FragmentWorkerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, covering slots 0 to 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked. Each cast must
        // match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[28]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (co.lanrivex.trackingcore.widgets.LanrivexBigButton) bindings[9]
            , (co.lanrivex.trackingcore.widgets.LanrivexBigButton) bindings[8]
            , (co.lanrivex.trackingcore.widgets.LanrivexBigButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.lanrivex.trackingcore.widgets.LanrivexBigButton) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the five views the bindings drive, now that mapBindings has located
        // them.
        this.bigCheckinSign.setTag(null);
        this.checkinProgressbar.setTag(null);
        this.firstSiteNameTv.setTag(null);
        this.possibleSitesRadioGroup.setTag(null);
        this.toolboxRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every bound view gets its first values on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone matches both the 0x5 and the 0x6 masks in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use.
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
        // 20: possibleSite, 6: isCheckInDisabled
        if (20 == variableId) {
            setPossibleSite((co.lanrivex.trackingcore.model.PossibleSite) variable);
        }
        else if (6 == variableId) {
            setIsCheckInDisabled((java.lang.Boolean) variable);
        }
        else {
            // Any other ID returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPossibleSite(@Nullable co.lanrivex.trackingcore.model.PossibleSite PossibleSite) {
        this.mPossibleSite = PossibleSite;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings snapshot cannot drop this flag;
            // the rebind request follows outside the lock.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 20 that setVariable maps to possibleSite.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsCheckInDisabled(@Nullable java.lang.Boolean IsCheckInDisabled) {
        this.mIsCheckInDisabled = IsCheckInDisabled;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask in executeBindings, which touches just the
            // check-in sign and its progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with a local field count of 0 there is no field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one step means a setter running during
        // this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrivex.trackingcore.model.PossibleSite possibleSite = mPossibleSite;
        java.lang.Boolean isCheckInDisabled = mIsCheckInDisabled;

        java.lang.String possibleSiteDisplayName = null;
        java.lang.String siteName = null;
        boolean possibleSiteDisplayNameNotNull = false;
        int siteNameVisibility = 0;
        int radioGroupVisibility = 0;
        float checkinSignAlpha = 0f;
        boolean checkinSignClickable = false;
        int checkinProgressVisibility = 0;

        // Runs when the site changed or after invalidateAll. The bits ORed into the local copy
        // record which branch was taken and are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean possibleSiteNotNull = possibleSite != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (possibleSiteNotNull) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }

            if (possibleSite != null) {
                possibleSiteDisplayName = possibleSite.getDisplayName();
            }

            // a known site shows its name, otherwise the site choices are offered
            radioGroupVisibility = possibleSiteNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
            siteNameVisibility = possibleSiteNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            possibleSiteDisplayNameNotNull = possibleSiteDisplayName != null;
            // 0x20 marks a null display name, which the block below uses to fall back to the site
            // id.
            if ((dirtyFlags & 0x5L) != 0) {
                if (possibleSiteDisplayNameNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag behaves as check-in
            // enabled.
            boolean isCheckInDisabled1 = safeUnbox(isCheckInDisabled);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isCheckInDisabled1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: true gives the progress bar VISIBLE and the sign alpha 0.5 with no clicks;
            // false or null gives GONE, alpha 1.0 and a clickable sign.
            checkinProgressVisibility = isCheckInDisabled1 ? android.view.View.VISIBLE : android.view.View.GONE;
            checkinSignAlpha = isCheckInDisabled1 ? 0.5f : 1.0f;
            checkinSignClickable = !isCheckInDisabled1;
        }
        // the site id is shown when the site has no display name
        if ((dirtyFlags & 0x20L) != 0) {
            if (possibleSite != null) {
                siteName = possibleSite.getId();
            }
        }
        // Example: a site with a null display name keeps the id set above, while a display name
        // replaces it. When only the check-in flag changed, siteName is null but is never written,
        // because the text is set only under mask 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
            if (possibleSiteDisplayNameNotNull) {
                siteName = possibleSiteDisplayName;
            }
        }
        else {
            siteName = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API 11, hence the check on the build SDK level.
            if (getBuildSdkInt() >= 11) {
                this.bigCheckinSign.setAlpha(checkinSignAlpha);
            }
            this.bigCheckinSign.setClickable(checkinSignClickable);
            this.checkinProgressbar.setVisibility(checkinProgressVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no site set, siteName is null here, so the text is cleared while the view is
            // hidden.
            TextViewBindingAdapter.setText(this.firstSiteNameTv, siteName);
            this.firstSiteNameTv.setVisibility(siteNameVisibility);
            this.possibleSitesRadioGroup.setVisibility(radioGroupVisibility);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 at the end of
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
