/*
 * Declares the data-binding view holder for the sticker-number layout: it keeps final references
 * to the card and its child views, and it holds a bindable User that the subclass writes into
 * those views. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for the same layout resource, using the default binding component unless one is passed.
 * setUser is abstract, so the concrete subclass decides how assigning a user marks the binding
 * dirty and schedules a rebind.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.User;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewStickerNumberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView contractorName;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final Guideline guidelineCircleBreak;

  @NonNull
  public final TextView safetyOrientation;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView stickerNumber;

  /**
   * Assigning this field directly schedules no rebind; the subclass's setUser sets it and also
   * requests one.
   */
  @Bindable
  public User mUser;

  public ViewStickerNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView contractorName, Flow flow1, Guideline guidelineCircleBreak,
      TextView safetyOrientation, TextView siteName, TextView stickerNumber) {
    // The subclass passes 0 for _localFieldCount because it observes no fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contractorName = contractorName;
    this.flow1 = flow1;
    this.guidelineCircleBreak = guidelineCircleBreak;
    this.safetyOrientation = safetyOrientation;
    this.siteName = siteName;
    this.stickerNumber = stickerNumber;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ViewStickerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStickerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStickerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads choose the layout resource here, so the non-deprecated ones differ
    // only in supplying the default component.
    return ViewDataBinding.<ViewStickerNumberBinding>inflateInternal(inflater, R.layout.view_sticker_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStickerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewStickerNumberBinding>inflateInternal(inflater, R.layout.view_sticker_number, null, false, component);
  }

  public static ViewStickerNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStickerNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout resource, and the result is narrowed to
    // this type.
    return (ViewStickerNumberBinding)bind(component, view, R.layout.view_sticker_number);
  }
}
