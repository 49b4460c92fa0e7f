/*
 * Drives the submit button of the post feed item from a Boolean resolve flag. setIsResolveAlready,
 * or setVariable with id 11, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags under the lock and,
 * when either bit is set, picks the button's text, clickability and alpha from the flag.
 * setFeedItem and setVariable id 4 accept the feed item, but executeBindings never reads it, so it
 * only reaches getFeedItem.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

public class FragmentWorkerFeedItemPostBindingImpl extends FragmentWorkerFeedItemPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 are found by view id, and some of these ids come from another package's R
        // class; slot 0 is the root and slot 1 the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.metadata_area, 2);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_icon, 3);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_category_name, 4);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_loaction, 5);
        sViewsWithIds.put(R.id.post_image_area, 6);
        sViewsWithIds.put(R.id.post_img, 7);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_image_paperclip, 8);
        sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_text_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkerFeedItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into ten slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerFeedItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, not index order: metadataArea 2,
        // postCategoryName 4, postIcon 3, postImageArea 6, postImagePaperclip 8, postImg 7,
        // postLoaction 5, postTextContainer 9, submitButton 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the submit button carry bindings, so only their tags are cleared.
        this.submitButton.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the button shows its unresolved state before any flag is set.
        invalidateAll();
    }

    /**
     * Bit 0x1 means a new resolve flag and 0x4 a full invalidation; higher bits are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 is the resolve flag and id 4 the feed item; any other id returns false without
        // changing state.
        if (11 == variableId) {
            setIsResolveAlready((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setFeedItem((co.lanrivex.trackingcore.model.FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedItem(@Nullable co.lanrivex.trackingcore.model.FeedItem FeedItem) {
        // Stores the item only; no dirty bit, notification or rebind request follows.
        this.mFeedItem = FeedItem;
    }

    public void setIsResolveAlready(@Nullable java.lang.Boolean IsResolveAlready) {
        this.mIsResolveAlready = IsResolveAlready;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11, then asks for a rebind that will call
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a flag set during the pass marks bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float submitButtonAndroidAlphaSubmitButtonAndroidAlphaFloatSubmitButtonAndroidAlphaFloat = 0f;
        android.content.res.Resources submitButtonResources = null;
        java.lang.Boolean isResolveAlready = mIsResolveAlready;
        java.lang.String androidStringsResolveSubmitButtonAndroidStringsResolveReport = null;
        boolean submitButtonIsResolveAlreadyAndroidClickableFalse = false;
        boolean isResolveAlreadySafeUnbox = false;
        java.lang.String androidStringsResolved = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isResolveAlready)
                isResolveAlreadySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isResolveAlready);
            // Records in the local flag copy which side of the condition was taken; the code below
            // tests only mask 0x5.
            if((dirtyFlags & 0x5L) != 0) {
                if(isResolveAlreadySafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: true gives alpha 0.5, a non-clickable button and the resolved text;
                // false or null give alpha 1.0, a clickable button and the resolve_report text.
                if(isResolveAlreadySafeUnbox) {
                    submitButtonAndroidAlphaSubmitButtonAndroidAlphaFloatSubmitButtonAndroidAlphaFloat = 0.5f;
                } else {
                    submitButtonAndroidAlphaSubmitButtonAndroidAlphaFloatSubmitButtonAndroidAlphaFloat = 1.0f;
                }
                // read !isResolveAlready
                submitButtonIsResolveAlreadyAndroidClickableFalse = !isResolveAlreadySafeUnbox;

                submitButtonResources = this.submitButton.getResources();
                // Only the string for the chosen branch is loaded; the ternary below then picks
                // between the two variables.
                if (submitButtonIsResolveAlreadyAndroidClickableFalse) {
                    // read @string/resolve_report
                    androidStringsResolveSubmitButtonAndroidStringsResolveReport = submitButtonResources.getString(R.string.resolve_report);
                } else {
                    // read @string/resolved
                    androidStringsResolved = submitButtonResources.getString(R.string.resolved);
                }
            // read !isResolveAlready ? @string/resolve_report : @string/resolved
            androidStringsResolveSubmitButtonAndroidStringsResolveReport = ((submitButtonIsResolveAlreadyAndroidClickableFalse) ? (androidStringsResolveSubmitButtonAndroidStringsResolveReport) : (androidStringsResolved));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, androidStringsResolveSubmitButtonAndroidStringsResolveReport);
            this.submitButton.setClickable(submitButtonIsResolveAlreadyAndroidClickableFalse);
            // setAlpha exists from API level 11, so on older levels only the alpha step is
            // skipped.
            if(getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitButtonAndroidAlphaSubmitButtonAndroidAlphaFloatSubmitButtonAndroidAlphaFloat);
            }
        }
    }
}
