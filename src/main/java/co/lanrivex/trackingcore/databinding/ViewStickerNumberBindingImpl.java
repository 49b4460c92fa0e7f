/*
 * Concrete binding for the sticker-number layout that copies two values from the bound User into
 * text views. setUser and invalidateAll set bits in a dirty-flag word under the object's lock and
 * request a rebind. executeBindings then takes and clears that word in one step and, when either
 * bit is set, reads the contractor name and the current site's safety sticker id and writes them
 * with TextViewBindingAdapter. The card, site name, safety orientation, flow and guideline views
 * are only looked up and never written.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

public class ViewStickerNumberBindingImpl extends ViewStickerNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps untagged views by ID to slots 3 to 6 of the bindings array; slots 0 to 2 come from
        // tagged views, which gives the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.guideline_circle_break, 3);
        sViewsWithIds.put(R.id.safety_orientation, 4);
        sViewsWithIds.put(R.id.flow1, 5);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.site_name, 6);
    }

    public ViewStickerNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStickerNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the three views that were found through them, then tags the
        // root so the binding can be found from it later.
        this.card.setTag(null);
        this.contractorName.setTag(null);
        this.stickerNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the text views even before a user is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending user bit is replaced by 0x2; both bits
                // fall inside the 0x3 mask that executeBindings tests, so the rebind still
                // happens.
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
        // Variable id 24 is the same id that setUser reports through notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setUser((co.lanrivex.trackingcore.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable co.lanrivex.trackingcore.model.User User) {
        // The field is set before the flag, so the rebind requested below sees the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a User object does not trigger a
        // rebind by itself; only setUser or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means that a setUser racing with
            // this pass sets a fresh bit and causes another rebind, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userContractorName = null;
        co.lanrivex.trackingcore.model.User user = mUser;
        java.lang.String userCurrentSiteSafetyOrientationProgressSafetyStickerId = null;
        co.lanrivex.trackingcore.model.SafetyOrientationProgress userCurrentSiteSafetyOrientationProgress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null, so both text views are set to null.
                // Example: a user whose currentSiteSafetyOrientationProgress is null gets its
                // contractor name shown, while the sticker number is set to null.
                if (user != null) {
                    // read user.contractorName
                    userContractorName = user.getContractorName();
                    // read user.currentSiteSafetyOrientationProgress
                    userCurrentSiteSafetyOrientationProgress = user.getCurrentSiteSafetyOrientationProgress();
                }


                if (userCurrentSiteSafetyOrientationProgress != null) {
                    // read user.currentSiteSafetyOrientationProgress.safetyStickerId
                    userCurrentSiteSafetyOrientationProgressSafetyStickerId = userCurrentSiteSafetyOrientationProgress.getSafetyStickerId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractorName, userContractorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerNumber, userCurrentSiteSafetyOrientationProgressSafetyStickerId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
