/*
 * Holds typed references to the beacons-verify screen: building and level choosers with their
 * labels, a recycler list, a report button, guidelines and containers. It also holds one nullable
 * Boolean layout variable. A subclass fills the view fields through the constructor and implements
 * the abstract setter, while the getter only returns the stored field. The static inflate and bind
 * methods create an instance from the beacons-verify layout; the short overloads supply
 * DataBindingUtil's default component to the deprecated ones that accept it explicitly.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBeaconsVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addBeaconMenu;

  @NonNull
  public final TextView addBeaconTv;

  @NonNull
  public final AutoCompleteTextView chooseBuilding;

  @NonNull
  public final TextInputLayout chooseBuildingLayout;

  @NonNull
  public final TextView chooseBuildingTv;

  @NonNull
  public final AutoCompleteTextView chooseLevel;

  @NonNull
  public final TextInputLayout chooseLevelLayout;

  @NonNull
  public final TextView chooseLevelTv;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView safetyOrientationDetailsTv;

  @NonNull
  public final Button sendUnseenRepot;

  @NonNull
  public final Guideline start;

  /**
   * The getter returns it as stored, so callers receive null when nothing has been set.
   */
  @Bindable
  public Boolean mIsMoreThanOneBuilding;

  /**
   * The root parameter fills the public root field, while _root goes to the superclass as the top
   * of the inflated hierarchy; the rest are views found in that hierarchy.
   */
  public FragmentBeaconsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addBeaconMenu, TextView addBeaconTv, AutoCompleteTextView chooseBuilding,
      TextInputLayout chooseBuildingLayout, TextView chooseBuildingTv,
      AutoCompleteTextView chooseLevel, TextInputLayout chooseLevelLayout, TextView chooseLevelTv,
      Guideline end, RecyclerView recycler, ConstraintLayout root,
      TextView safetyOrientationDetailsTv, Button sendUnseenRepot, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBeaconMenu = addBeaconMenu;
    this.addBeaconTv = addBeaconTv;
    this.chooseBuilding = chooseBuilding;
    this.chooseBuildingLayout = chooseBuildingLayout;
    this.chooseBuildingTv = chooseBuildingTv;
    this.chooseLevel = chooseLevel;
    this.chooseLevelLayout = chooseLevelLayout;
    this.chooseLevelTv = chooseLevelTv;
    this.end = end;
    this.recycler = recycler;
    this.root = root;
    this.safetyOrientationDetailsTv = safetyOrientationDetailsTv;
    this.sendUnseenRepot = sendUnseenRepot;
    this.start = start;
  }

  /**
   * A subclass must store the value and arrange for the views to update; this class only declares
   * the contract.
   */
  public abstract void setIsMoreThanOneBuilding(@Nullable Boolean isMoreThanOneBuilding);

  @Nullable
  public Boolean getIsMoreThanOneBuilding() {
    return mIsMoreThanOneBuilding;
  }

  @NonNull
  public static FragmentBeaconsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a true attachToRoot adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeaconsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeaconsVerifyBinding bind(@NonNull View view) {
    // The view must have been inflated from the beacons-verify layout, since the two-argument
    // overload binds with that layout id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeaconsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the beacons-verify layout id; the two
    // overloads differ only in the parent and in whether the view is attached.
    return ViewDataBinding.<FragmentBeaconsVerifyBinding>inflateInternal(inflater, R.layout.fragment_beacons_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBeaconsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeaconsVerifyBinding>inflateInternal(inflater, R.layout.fragment_beacons_verify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBeaconsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBeaconsVerifyBinding)bind(component, view, R.layout.fragment_beacons_verify);
  }
}
