/*
 * Implements the feed binding: setIsThereFeedItems ORs in bit 0x1 and invalidateAll sets the flags
 * to 0x2, both under the object's lock, and each then requests a rebind. executeBindings snapshots
 * and clears the flags. When either bit is set, it uses the single flag to switch the recycler and
 * the empty-state view between shown and gone.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorkerFeedBindingImpl extends FragmentWorkerFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view IDs are mapped, so mapBindings finds all three views, slots 0 to 2, by their
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkerFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: one slot each for the root layout, the empty state and the
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (co.lanrivex.trackingcore.widgets.LanrivexEmptyStateView) bindings[1]
            );
        this.feedRecycler.setTag(null);
        // The root layout is held only so its tag can be cleared; no binding writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workerEmptyState.setTag(null);
        setRootTag(root);
        // Gives both views their first visibility on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, so a full invalidate updates both views.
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
        // 16: isThereFeedItems
        if (16 == variableId) {
            setIsThereFeedItems((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsThereFeedItems(@Nullable java.lang.Boolean IsThereFeedItems) {
        this.mIsThereFeedItems = IsThereFeedItems;
        synchronized(this) {
            // Set under the lock so a concurrent snapshot in executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing the flags together means a flag set during this
            // pass triggers another pass instead of vanishing.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isThereFeedItems = mIsThereFeedItems;

        boolean isThereFeedItems1 = false;
        int workerEmptyStateAndroidViewViewINVISIBLEWorkerEmptyStateAndroidViewViewVISIBLE = 0;
        int feedRecyclerAndroidViewViewGONEFeedRecyclerAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps a null flag to false, which selects the no-items visibilities.
                isThereFeedItems1 = safeUnbox(isThereFeedItems);
            if((dirtyFlags & 0x3L) != 0) {
                if(isThereFeedItems1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the empty state is shown only when there are no feed items
                feedRecyclerAndroidViewViewGONEFeedRecyclerAndroidViewViewVISIBLE = ((isThereFeedItems1) ? (0) : (8));
                // Example: true gives the recycler 0 (View.VISIBLE) and the empty state GONE;
                // false or null gives the recycler 8 (View.GONE) and the empty state VISIBLE.
                workerEmptyStateAndroidViewViewINVISIBLEWorkerEmptyStateAndroidViewViewVISIBLE = ((isThereFeedItems1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.feedRecycler.setVisibility(feedRecyclerAndroidViewViewGONEFeedRecyclerAndroidViewViewVISIBLE);
            this.workerEmptyState.setVisibility(workerEmptyStateAndroidViewViewINVISIBLEWorkerEmptyStateAndroidViewViewVISIBLE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 at the end of
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
