/*
 * Declares the data-binding contract for the post feed item layout. It exposes nine views, among
 * them a metadata area, image views, text views and a submit button, plus two bindable values: a
 * FeedItem and a Boolean resolve flag. Static inflate and bind methods load
 * R.layout.fragment_worker_feed_item_post through ViewDataBinding and return a concrete subclass
 * that implements both setters. Overloads without a component use DataBindingUtil's default.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.FeedItem;

public abstract class FragmentWorkerFeedItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout metadataArea;

  @NonNull
  public final TextView postCategoryName;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final View postImageArea;

  @NonNull
  public final ImageView postImagePaperclip;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView postLoaction;

  @NonNull
  public final TextView postTextContainer;

  @NonNull
  public final Button submitButton;

  /**
   * Last item stored for this binding; may be null.
   */
  @Bindable
  public FeedItem mFeedItem;

  /**
   * Boxed so it can be null; the subclass treats null as false when it binds.
   */
  @Bindable
  public Boolean mIsResolveAlready;

  /**
   * Views arrive already resolved by the subclass; the constructor only stores them in the final
   * fields.
   */
  public FragmentWorkerFeedItemPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout metadataArea, TextView postCategoryName,
      ImageView postIcon, View postImageArea, ImageView postImagePaperclip, ImageView postImg,
      TextView postLoaction, TextView postTextContainer, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metadataArea = metadataArea;
    this.postCategoryName = postCategoryName;
    this.postIcon = postIcon;
    this.postImageArea = postImageArea;
    this.postImagePaperclip = postImagePaperclip;
    this.postImg = postImg;
    this.postLoaction = postLoaction;
    this.postTextContainer = postTextContainer;
    this.submitButton = submitButton;
  }

  public abstract void setFeedItem(@Nullable FeedItem feedItem);

  @Nullable
  public FeedItem getFeedItem() {
    return mFeedItem;
  }

  /**
   * The subclass uses this value to choose the submit button's label, clickability and alpha.
   */
  public abstract void setIsResolveAlready(@Nullable Boolean isResolveAlready);

  @Nullable
  public Boolean getIsResolveAlready() {
    return mIsResolveAlready;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the tree joins root.
   */
  @NonNull
  public static FragmentWorkerFeedItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkerFeedItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkerFeedItemPostBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerFeedItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerFeedItemPostBinding>inflateInternal(inflater, R.layout.fragment_worker_feed_item_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerFeedItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentWorkerFeedItemPostBinding>inflateInternal(inflater, R.layout.fragment_worker_feed_item_post, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerFeedItemPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkerFeedItemPostBinding)bind(component, view, R.layout.fragment_worker_feed_item_post);
  }
}
