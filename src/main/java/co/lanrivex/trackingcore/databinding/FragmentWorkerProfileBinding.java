/*
 * Declares the data-binding contract for the worker profile layout. It exposes seventeen views as
 * final fields, among them two Guidelines and a LanrivexSafetySticker, and three bindable values:
 * a Boolean sticker flag, a site name and a User. Static inflate and bind methods load
 * R.layout.fragment_worker_profile through ViewDataBinding and return a concrete subclass that
 * implements the three abstract setters. The getters read the public bindable fields, and
 * overloads without a component use DataBindingUtil's default.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.User;
import co.lanrivex.trackingcore.widgets.LanrivexSafetySticker;

public abstract class FragmentWorkerProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView comingSoon;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView contractors;

  @NonNull
  public final TextView contractorsTv;

  /**
   * A layout Guideline, exposed like the other views even though it draws nothing.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageButton profileEditButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView sites;

  @NonNull
  public final TextView sitesTv;

  @NonNull
  public final Guideline start;

  @NonNull
  public final LanrivexSafetySticker stickerNumber;

  @NonNull
  public final ImageView timesheet;

  @NonNull
  public final TextView timesheetTv;

  @NonNull
  public final ImageView tradeImg;

  @NonNull
  public final TextView tradeType;

  @NonNull
  public final TextView workerNameTv;

  /**
   * A boxed Boolean, so it can be null before any value is set.
   */
  @Bindable
  public Boolean mDisplaySticker;

  /**
   * Site name is bound on its own, apart from the User.
   */
  @Bindable
  public String mSiteName;

  @Bindable
  public User mUser;

  /**
   * The subclass passes in the views it resolved from the inflated layout; this constructor only
   * stores them.
   */
  public FragmentWorkerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comingSoon, ImageView contactUs, TextView contactUsTv,
      TextView contractors, TextView contractorsTv, Guideline end, ImageButton profileEditButton,
      ImageView profileImage, TextView sites, TextView sitesTv, Guideline start,
      LanrivexSafetySticker stickerNumber, ImageView timesheet, TextView timesheetTv,
      ImageView tradeImg, TextView tradeType, TextView workerNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoon = comingSoon;
    this.contactUs = contactUs;
    this.contactUsTv = contactUsTv;
    this.contractors = contractors;
    this.contractorsTv = contractorsTv;
    this.end = end;
    this.profileEditButton = profileEditButton;
    this.profileImage = profileImage;
    this.sites = sites;
    this.sitesTv = sitesTv;
    this.start = start;
    this.stickerNumber = stickerNumber;
    this.timesheet = timesheet;
    this.timesheetTv = timesheetTv;
    this.tradeImg = tradeImg;
    this.tradeType = tradeType;
    this.workerNameTv = workerNameTv;
  }

  /**
   * getDisplaySticker reads mDisplaySticker, so an implementation must store the value there for
   * the getter to reflect it; the same holds for the site name and user setters.
   */
  public abstract void setDisplaySticker(@Nullable Boolean displaySticker);

  @Nullable
  public Boolean getDisplaySticker() {
    return mDisplaySticker;
  }

  public abstract void setSiteName(@Nullable String siteName);

  @Nullable
  public String getSiteName() {
    return mSiteName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root.
   */
  @NonNull
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkerProfileBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerProfileBinding>inflateInternal(inflater, R.layout.fragment_worker_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<FragmentWorkerProfileBinding>inflateInternal(inflater, R.layout.fragment_worker_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkerProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (FragmentWorkerProfileBinding)bind(component, view, R.layout.fragment_worker_profile);
  }
}
