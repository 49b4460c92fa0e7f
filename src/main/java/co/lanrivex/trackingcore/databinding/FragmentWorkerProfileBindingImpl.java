/*
 * Binds a worker profile screen to three variables (a User, a site name and a sticker-visibility
 * flag) and writes their values into the views held by the parent binding. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x8 marks a full refresh: the constructor sets it through invalidateAll, so the
 * first pass fills every view, including the bracketed title that depends on no variable.
 */
package co.lanrivex.trackingcore.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lanrivex.trackingcore.R;

public class FragmentWorkerProfileBindingImpl extends FragmentWorkerProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 8–17 come from
        // this table, and slots 0–7 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.end, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.profile_edit_button, 11);
        sViewsWithIds.put(R.id.contractors, 12);
        sViewsWithIds.put(R.id.sites, 13);
        sViewsWithIds.put(R.id.contact_us, 14);
        sViewsWithIds.put(R.id.contact_us_tv, 15);
        sViewsWithIds.put(R.id.timesheet, 16);
        sViewsWithIds.put(R.id.timesheet_tv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWorkerProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and returns an 18-element array covering slots 0–17.
        // The private constructor then casts each slot to the view type the parent constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is consistent with onFieldChange
        // always returning false. Arguments follow the parent constructor's parameter order, not
        // slot order: slot 7 is passed first, and slot 0 is kept only as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (co.lanrivex.trackingcore.widgets.LanrivexSafetySticker) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.comingSoon.setTag(null);
        this.contractorsTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sitesTv.setTag(null);
        this.stickerNumber.setTag(null);
        this.tradeImg.setTag(null);
        this.tradeType.setTag(null);
        this.workerNameTv.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the full-refresh
        // bit, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8. Every
                // mask tested in executeBindings (0x8, 0x9, 0xa, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setUser((co.lanrivex.trackingcore.model.User) variable);
        }
        else if (23 == variableId) {
            setSiteName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setDisplaySticker((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable co.lanrivex.trackingcore.model.User User) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 24, then schedules executeBindings instead of touching
        // views here, so several setter calls can share one pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSiteName(@Nullable java.lang.String SiteName) {
        this.mSiteName = SiteName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 later selects only the sites text for update.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDisplaySticker(@Nullable java.lang.Boolean DisplaySticker) {
        this.mDisplaySticker = DisplaySticker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 later selects only the sticker's visibility for update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrivex.trackingcore.model.User user = mUser;
        java.lang.String siteName = mSiteName;
        java.lang.Boolean displaySticker = mDisplaySticker;
        int stickerNumberVisibility = 0;
        java.lang.String userTrade = null;
        java.lang.String userName = null;
        java.lang.String userContractorName = null;
        int tradeDrawableResId = 0;

        // 0x9 means the user changed or a full refresh is due. A null user leaves name, trade and
        // contractor null, and getTradeDrawableResId is still called, with a null trade.
        if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    userContractorName = user.getContractorName();
                    userTrade = user.getTrade();
                    userName = user.getName();
                }
                tradeDrawableResId = co.lanrivex.trackingcore.model.TradeType.getTradeDrawableResId(userTrade);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Boolean into false. For example, setDisplaySticker(null)
                // sets bit 0x4, this yields false, and the sticker is set to GONE.
                boolean displayStickerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(displaySticker);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (displayStickerBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // GONE removes the sticker from the layout rather than leaving a blank space.
                stickerNumberVisibility = displayStickerBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh because it reads no variable. The string resource is
            // wrapped in square brackets, so a title "Soon" shows as "[Soon]".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comingSoon, "[" + this.comingSoon.getResources().getString(R.string.coming_soon_title) + "]");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractorsTv, userContractorName);
            // The sticker widget receives the whole User object, including null.
            this.stickerNumber.setUser(user);
            this.tradeImg.setImageResource(tradeDrawableResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeType, userTrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerNameTv, userName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means siteName changed or a full refresh is due. A null siteName is passed on as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sitesTv, siteName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means displaySticker changed or a full refresh is due.
            this.stickerNumber.setVisibility(stickerNumberVisibility);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll,
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): siteName
        flag 2 (0x4L): displaySticker
        flag 3 (0x8L): null
    flag mapping end*/
}
