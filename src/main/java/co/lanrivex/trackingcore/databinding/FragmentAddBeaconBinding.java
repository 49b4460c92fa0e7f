/*
 * Holds typed references to every view of the add-beacon form layout. It also holds two nullable
 * Boolean layout variables: one decides whether the building chooser shows, and one decides how
 * the save buttons look. A concrete subclass supplies the views to the constructor and implements
 * the setters that mark values for rebinding; the getters only read the fields back. The static
 * inflate and bind methods build an instance from the add-beacon layout. The short overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take it explicitly.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddBeaconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addBeaconMenu;

  @NonNull
  public final TextView addBeaconTv;

  @NonNull
  public final ImageButton addNumberToName;

  @NonNull
  public final TextView apartmentNameTv;

  @NonNull
  public final TextInputEditText aptName;

  @NonNull
  public final TextInputLayout aptNameLayout;

  @NonNull
  public final TextInputEditText beaconName;

  @NonNull
  public final TextInputLayout beaconNameInputLayout;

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
  public final TextView enterBeaconNameTv;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button saveContinueBtn;

  @NonNull
  public final Guideline start;

  /**
   * Null until a setter runs; the implementation unboxes it null-safely, so null counts as false
   * and the building chooser stays hidden.
   */
  @Bindable
  public Boolean mIsMoreThanOneBuilding;

  /**
   * Null also counts as false in the implementation's binding logic, which gives half-transparent,
   * non-clickable save buttons.
   */
  @Bindable
  public Boolean mIsSaveButtonEnabled;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the binding tracks, and the implementation passes zero.
   */
  public FragmentAddBeaconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addBeaconMenu, TextView addBeaconTv, ImageButton addNumberToName,
      TextView apartmentNameTv, TextInputEditText aptName, TextInputLayout aptNameLayout,
      TextInputEditText beaconName, TextInputLayout beaconNameInputLayout,
      AutoCompleteTextView chooseBuilding, TextInputLayout chooseBuildingLayout,
      TextView chooseBuildingTv, AutoCompleteTextView chooseLevel, TextInputLayout chooseLevelLayout,
      TextView chooseLevelTv, Guideline end, TextView enterBeaconNameTv,
      ConstraintLayout rootConstraint, Button saveBtn, Button saveContinueBtn, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBeaconMenu = addBeaconMenu;
    this.addBeaconTv = addBeaconTv;
    this.addNumberToName = addNumberToName;
    this.apartmentNameTv = apartmentNameTv;
    this.aptName = aptName;
    this.aptNameLayout = aptNameLayout;
    this.beaconName = beaconName;
    this.beaconNameInputLayout = beaconNameInputLayout;
    this.chooseBuilding = chooseBuilding;
    this.chooseBuildingLayout = chooseBuildingLayout;
    this.chooseBuildingTv = chooseBuildingTv;
    this.chooseLevel = chooseLevel;
    this.chooseLevelLayout = chooseLevelLayout;
    this.chooseLevelTv = chooseLevelTv;
    this.end = end;
    this.enterBeaconNameTv = enterBeaconNameTv;
    this.rootConstraint = rootConstraint;
    this.saveBtn = saveBtn;
    this.saveContinueBtn = saveContinueBtn;
    this.start = start;
  }

  /**
   * In the implementation, the setter also sets a dirty bit and requests a rebind; writing the
   * public field directly skips both, so the views would not change.
   */
  public abstract void setIsMoreThanOneBuilding(@Nullable Boolean isMoreThanOneBuilding);

  @Nullable
  public Boolean getIsMoreThanOneBuilding() {
    return mIsMoreThanOneBuilding;
  }

  public abstract void setIsSaveButtonEnabled(@Nullable Boolean isSaveButtonEnabled);

  @Nullable
  public Boolean getIsSaveButtonEnabled() {
    return mIsSaveButtonEnabled;
  }

  @NonNull
  public static FragmentAddBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, so any binding
    // component registered there applies to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the add-beacon layout, since the two-argument overload casts the
   * result of binding it with that layout id to this type.
   */
  @NonNull
  public static FragmentAddBeaconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the add-beacon layout through the data binding library, which picks the concrete
    // class for that layout id; that is why the result can be typed as this abstract class.
    return ViewDataBinding.<FragmentAddBeaconBinding>inflateInternal(inflater, R.layout.fragment_add_beacon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBeaconBinding>inflateInternal(inflater, R.layout.fragment_add_beacon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeaconBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBeaconBinding)bind(component, view, R.layout.fragment_add_beacon);
  }
}
