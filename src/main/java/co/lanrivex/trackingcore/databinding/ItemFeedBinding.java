/*
 * Declares the data-binding contract for the feed card layout. It holds the card, its content
 * root, an icon and four text lines as final view fields, plus two bindable variables: a feed item
 * and a fade flag. The setters are abstract, so a subclass decides how a new value reaches the
 * views, while the getters just return the stored fields. Static inflate and bind methods create a
 * binding for the item_feed layout or attach one to an existing view, and each short overload
 * forwards to a longer one with the default binding component.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.FeedItem;

public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContentRoot;

  @NonNull
  public final CardView feedItemCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  /**
   * Set only through setFeedItem in a subclass. Reading it directly returns whatever was last
   * stored, even before the views have been refreshed.
   */
  @Bindable
  public FeedItem mFeedItem;

  /**
   * A nullable Boolean, so null is a third state besides true and false; the subclass decides how
   * null is shown.
   */
  @Bindable
  public Boolean mIsShouldFade;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive already located in the inflated hierarchy.
   */
  public ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContentRoot, CardView feedItemCard, ImageView icon, TextView line1,
      TextView line2, TextView line3, TextView line4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContentRoot = cardContentRoot;
    this.feedItemCard = feedItemCard;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  public abstract void setFeedItem(@Nullable FeedItem feedItem);

  @Nullable
  public FeedItem getFeedItem() {
    return mFeedItem;
  }

  public abstract void setIsShouldFade(@Nullable Boolean isShouldFade);

  @Nullable
  public Boolean getIsShouldFade() {
    return mIsShouldFade;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_feed through the data-binding mapper, starting from an already
    // inflated view. The cast assumes the mapper returns this class for that layout.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
