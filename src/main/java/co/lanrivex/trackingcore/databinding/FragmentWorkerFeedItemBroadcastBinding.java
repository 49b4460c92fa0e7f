/*
 * Declares the data-binding contract for the broadcast feed item layout: five text views exposed
 * as final fields and one bindable FeedItem. The static inflate and bind methods load
 * R.layout.fragment_worker_feed_item_broadcast through ViewDataBinding and return a concrete
 * subclass. That subclass supplies setFeedItem and pushes the item's fields into the views. The
 * short overloads only fill in the default binding component from DataBindingUtil.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.FeedItem;

public abstract class FragmentWorkerFeedItemBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgAuthor;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView msgType;

  /**
   * Holds the last item stored by the subclass's setFeedItem; getFeedItem returns it as is, and it
   * may be null.
   */
  @Bindable
  public FeedItem mFeedItem;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * how many observable fields that subclass tracks.
   */
  public FragmentWorkerFeedItemBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView msgAuthor, TextView msgBody, TextView msgTime,
      TextView msgTitle, TextView msgType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgAuthor = msgAuthor;
    this.msgBody = msgBody;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.msgType = msgType;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the text views.
   */
  public abstract void setFeedItem(@Nullable FeedItem feedItem);

  @Nullable
  public FeedItem getFeedItem() {
    return mFeedItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static FragmentWorkerFeedItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkerFeedItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentWorkerFeedItemBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerFeedItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerFeedItemBroadcastBinding>inflateInternal(inflater, R.layout.fragment_worker_feed_item_broadcast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerFeedItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentWorkerFeedItemBroadcastBinding>inflateInternal(inflater, R.layout.fragment_worker_feed_item_broadcast, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerFeedItemBroadcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkerFeedItemBroadcastBinding)bind(component, view, R.layout.fragment_worker_feed_item_broadcast);
  }
}
