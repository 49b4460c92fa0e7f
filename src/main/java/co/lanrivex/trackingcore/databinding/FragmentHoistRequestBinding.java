/*
 * Declares the data-binding form of the hoist request screen, whose views are driven by two
 * nullable Boolean variables, whether any car is available and whether the user has priority. The
 * subclass in FragmentHoistRequestBindingImpl sets up the view fields from the mapped layout and
 * implements the setters. The static inflate and bind methods delegate to ViewDataBinding. That
 * library picks the concrete class for this layout, so callers work with the abstract type only.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import co.lanrivex.trackingcore.R;

/**
 * Abstract because the setters and the rebinding logic live in the Impl subclass; instances come
 * only from the static factories.
 */
public abstract class FragmentHoistRequestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnDown;

  @NonNull
  public final CheckBox btnUp;

  @NonNull
  public final TextView buttonSelectLevelEmpty;

  @NonNull
  public final TextView buttonSelectLevelFilled;

  @NonNull
  public final Button callHoist;

  @NonNull
  public final Guideline guidelineButtonStart;

  @NonNull
  public final Guideline guidelineDirectionButtonStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout sectionDirection;

  @NonNull
  public final ConstraintLayout sectionLevel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CheckBox urgentCallCheckbox;

  /**
   * Written directly by the subclass setters and read during its binding pass; null here counts as
   * false when bound.
   */
  public Boolean mIsAnyCarAvailable;

  public Boolean mIsPriorityUser;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to track observable
   * fields; the Impl subclass passes 0.
   */
  public FragmentHoistRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnDown, CheckBox btnUp, TextView buttonSelectLevelEmpty,
      TextView buttonSelectLevelFilled, Button callHoist, Guideline guidelineButtonStart,
      Guideline guidelineDirectionButtonStart, Guideline guidelineEnd, Guideline guidelineStart,
      ConstraintLayout sectionDirection, ConstraintLayout sectionLevel, TextView textView2,
      CheckBox urgentCallCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.buttonSelectLevelEmpty = buttonSelectLevelEmpty;
    this.buttonSelectLevelFilled = buttonSelectLevelFilled;
    this.callHoist = callHoist;
    this.guidelineButtonStart = guidelineButtonStart;
    this.guidelineDirectionButtonStart = guidelineDirectionButtonStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sectionDirection = sectionDirection;
    this.sectionLevel = sectionLevel;
    this.textView2 = textView2;
    this.urgentCallCheckbox = urgentCallCheckbox;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setIsAnyCarAvailable(@Nullable Boolean isAnyCarAvailable);

  @Nullable
  public Boolean getIsAnyCarAvailable() {
    return mIsAnyCarAvailable;
  }

  public abstract void setIsPriorityUser(@Nullable Boolean isPriorityUser);

  @Nullable
  public Boolean getIsPriorityUser() {
    return mIsPriorityUser;
  }

  /**
   * Passes null as the component, so the binding is built without a custom DataBindingComponent.
   */
  @NonNull
  public static FragmentHoistRequestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHoistRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout unattached and returns the binding created for it.
    return ViewDataBinding.<FragmentHoistRequestBinding>inflateInternal(inflater, R.layout.fragment_hoist_request, null, false, component);
  }

  @NonNull
  public static FragmentHoistRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The tree is attached to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHoistRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHoistRequestBinding>inflateInternal(inflater, R.layout.fragment_hoist_request, parent, attachToParent, component);
  }

  /**
   * view must be the root of an already inflated fragment_hoist_request layout.
   */
  @NonNull
  public static FragmentHoistRequestBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHoistRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind inherited from the superclass, which takes
    // the component first; the overload with this name and the view first is the one declared
    // here.
    return (FragmentHoistRequestBinding)bind(component, view, R.layout.fragment_hoist_request);
  }
}
