/*
 * Keeps the feed card views in step with a feed item and a fade flag by batching changes. Each
 * setter stores its value, marks a dirty bit and asks for a rebind; executeBindings later reads
 * and clears those bits and writes only the views whose inputs changed. The feed item fills the
 * title, body and formatted date lines, and hides the third line for broadcast items. The fade
 * flag sets the content root's alpha. Dirty bits are guarded by the instance lock, so setters on
 * one thread and a binding pass on another do not lose marks.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gendatech.lanrivex.R;

public class ItemFeedBindingImpl extends ItemFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
    }

    // bit 0: feedItem, bit 1: isShouldFade, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns a seven-element array. The private
        // constructor below casts its slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The lookup tags are cleared once each view is held in a field. The root gets a tag of
        // its own from setRootTag, so the binding can be found again from that view.
        this.cardContentRoot.setTag(null);
        this.feedItemCard.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.line4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views, even if no setter is
        // ever called.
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
            // Any nonzero bit, including the one left by invalidateAll, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 13 match the ids passed to notifyPropertyChanged in the two setters,
        // so generic callers reach the same path. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setFeedItem((co.lanrivex.trackingcore.model.FeedItem) variable);
        }
        else if (13 == variableId) {
            setIsShouldFade((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable co.lanrivex.trackingcore.model.FeedItem FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // The bit is set inside the lock before the rebind is requested, so the scheduled pass
            // sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsShouldFade(@Nullable java.lang.Boolean IsShouldFade) {
        this.mIsShouldFade = IsShouldFade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the base class
        // is 0. Field change callbacks therefore never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the shared flags under the lock means a setter that runs during
            // this pass marks bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrivex.trackingcore.model.FeedItem feedItem = mFeedItem;
        java.lang.Boolean isShouldFade = mIsShouldFade;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShouldFade = false;
        float cardContentRootAlpha = 0;
        int viewGONEViewVISIBLE = 0;
        co.lanrivex.trackingcore.model.FeedItemType type = null;
        java.lang.String line4Text = null;
        java.lang.String line2Text = null;
        com.google.firebase.Timestamp serverTimestamp = null;
        boolean getTypeEqualsBROADCAST = false;
        java.lang.String line1Text = null;

        // Mask 0x5 covers the feed item bit and the invalidate-all bit. For example, after only
        // setIsShouldFade the flags are 0x2; since 0x2 & 0x5 is 0, the text lines are left as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feedItem != null) {
                    // read feedItem.title
                    line1Text = feedItem.getTitle();
                    // read feedItem.body
                    line2Text = feedItem.getBody();
                    // read feedItem.serverTimestamp
                    serverTimestamp = feedItem.getServerTimestamp();
                }


                // read co.lanrivex.trackingcore.model.FeedItemKt.getType(feedItem)
                type = co.lanrivex.trackingcore.model.FeedItemKt.getType(feedItem);
                // read co.lanrivex.trackingcore.utils.LanrivexTextUtils.formatDateForFeedDisplay(serverTimestamp)
                line4Text = co.lanrivex.trackingcore.utils.LanrivexTextUtils.formatDateForFeedDisplay(serverTimestamp);


                // read (co.lanrivex.trackingcore.model.FeedItemKt.getType(feedItem)) == (co.lanrivex.trackingcore.model.FeedItemType.BROADCAST)
                getTypeEqualsBROADCAST = (type) == (co.lanrivex.trackingcore.model.FeedItemType.BROADCAST);
            if((dirtyFlags & 0x5L) != 0) {
                if(getTypeEqualsBROADCAST) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (co.lanrivex.trackingcore.model.FeedItemKt.getType(feedItem)) == (co.lanrivex.trackingcore.model.FeedItemType.BROADCAST) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((getTypeEqualsBROADCAST) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShouldFade)
                androidxDatabindingViewDataBindingSafeUnboxIsShouldFade = androidx.databinding.ViewDataBinding.safeUnbox(isShouldFade);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShouldFade) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShouldFade) ? 0.5f : 1.0f
                cardContentRootAlpha = androidxDatabindingViewDataBindingSafeUnboxIsShouldFade ? (0.5f) : (1.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setAlpha is only called on SDK 11 and above.
            if (getBuildSdkInt() >= 11) {

                this.cardContentRoot.setAlpha(cardContentRootAlpha);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line1, line1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line2, line2Text);
            this.line3.setVisibility(viewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line4, line4Text);
        }
    }
}
