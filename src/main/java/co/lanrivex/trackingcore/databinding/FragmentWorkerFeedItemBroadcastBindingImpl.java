/*
 * Fills the broadcast feed item views from a FeedItem. setFeedItem, or setVariable with id 4,
 * stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object's lock. When either bit is
 * set, it recomputes the author, body, time and title text from the item and writes them to the
 * views. The flags field is the state shared between the setters and the binding pass.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.utils.LanrivexTextUtils;
import co.lanrivex.trackingcore.utils.LanrivexTextUtilsKt;

public class FragmentWorkerFeedItemBroadcastBindingImpl extends FragmentWorkerFeedItemBroadcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // msg_type is found by its id and stored in slot 5; mapBindings fills the other slots from
        // the views that carry bindings in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_type, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkerFeedItemBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a six-slot array, with index 0 as the root ConstraintLayout,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerFeedItemBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: msgAuthor is slot 4, msgBody 3, msgTime 1, msgTitle
        // 2 and msgType 5; zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the mapped views that carry bindings; msgType, found by id, is left
        // untouched.
        this.mboundView0.setTag(null);
        this.msgAuthor.setTag(null);
        this.msgBody.setTag(null);
        this.msgTime.setTag(null);
        this.msgTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass fills every view even if
        // setFeedItem is never called.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new feed item and bit 0x2 a full invalidation; executeBindings reads and
     * zeroes this field under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; bit 0x2 alone forces every view update
                // because the pass tests mask 0x3.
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
        // Only variable id 4, the feed item, is known; any other id leaves state unchanged and
        // returns false.
        if (4 == variableId) {
            setFeedItem((co.lanrivex.trackingcore.model.FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedItem(@Nullable co.lanrivex.trackingcore.model.FeedItem FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then requests a rebind that will run executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrivex.trackingcore.model.FeedItem feedItem = mFeedItem;
        java.lang.String feedItemTitle = null;
        java.lang.String msgAuthorAndroidStringsSentByFeedItemSenderName = null;
        com.google.firebase.Timestamp feedItemServerTimestamp = null;
        java.lang.String feedItemBody = null;
        java.lang.String feedItemSenderName = null;
        java.lang.String msgTimeCoLanrivexTrackingcoreUtilsLanrivexTextUtilsFormatDateForFeedDisplayFeedItemServerTimestamp = null;
        java.lang.String androidStringsSentBy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title, body, sender and timestamp all stay null before
                // being combined, formatted and set.
                if (feedItem != null) {
                    // read feedItem.title
                    feedItemTitle = feedItem.getTitle();
                    // read feedItem.body
                    feedItemBody = feedItem.getBody();
                    // read feedItem.senderName
                    feedItemSenderName = feedItem.getSenderName();
                    // read feedItem.serverTimestamp
                    feedItemServerTimestamp = feedItem.getServerTimestamp();
                }


                // read @string/sent_by
                androidStringsSentBy = msgAuthor.getResources().getString(R.string.sent_by);


                // read @string/sent_by + feedItem.senderName
                msgAuthorAndroidStringsSentByFeedItemSenderName = androidStringsSentBy + (feedItemSenderName);
                // read CoLanrivexTrackingcoreUtilsLanrivexTextUtils.formatDateForFeedDisplay(feedItem.serverTimestamp)
                msgTimeCoLanrivexTrackingcoreUtilsLanrivexTextUtilsFormatDateForFeedDisplayFeedItemServerTimestamp = LanrivexTextUtils.formatDateForFeedDisplay(feedItemServerTimestamp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgAuthor, msgAuthorAndroidStringsSentByFeedItemSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgBody, feedItemBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTime, msgTimeCoLanrivexTrackingcoreUtilsLanrivexTextUtilsFormatDateForFeedDisplayFeedItemServerTimestamp);
            // The title goes through LanrivexTextUtilsKt.textUnderLine instead of the
            // TextViewBindingAdapter used for the other views.
            LanrivexTextUtilsKt.textUnderLine(this.msgTitle, feedItemTitle);
        }
    }
}
