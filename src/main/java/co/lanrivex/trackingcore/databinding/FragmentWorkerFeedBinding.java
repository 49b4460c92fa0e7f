/*
 * Declares typed references to the feed layout's recycler and empty-state view, plus one bound
 * flag telling whether there are feed items. FragmentWorkerFeedBindingImpl implements the abstract
 * setter and uses the flag to toggle the two views' visibility; the getter reads the public field.
 * Instances come from the inflate overloads or from bind on a view inflated from
 * fragment_worker_feed, and the non-deprecated overloads pass a null binding component.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.LanrivexEmptyStateView;

public abstract class FragmentWorkerFeedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView feedRecycler;

    @NonNull
    public final LanrivexEmptyStateView workerEmptyState;

    /**
     * Read by getIsThereFeedItems; when bound, null counts as false, so the empty state shows.
     */
    public Boolean mIsThereFeedItems;

    public FragmentWorkerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView feedRecycler, LanrivexEmptyStateView workerEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedRecycler = feedRecycler;
        this.workerEmptyState = workerEmptyState;
    }

    public abstract void setIsThereFeedItems(@Nullable Boolean isThereFeedItems);

    @Nullable
    public Boolean getIsThereFeedItems() {
        return mIsThereFeedItems;
    }

    @NonNull
    public static FragmentWorkerFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentWorkerFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast assumes fragment_worker_feed maps to this binding class.
        return (FragmentWorkerFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_worker_feed,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWorkerFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentWorkerFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot go through unchanged to the layout inflation.
        return (FragmentWorkerFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_worker_feed,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentWorkerFeedBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentWorkerFeedBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_worker_feed for the cast to hold.
        return (FragmentWorkerFeedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_worker_feed);
    }
}
