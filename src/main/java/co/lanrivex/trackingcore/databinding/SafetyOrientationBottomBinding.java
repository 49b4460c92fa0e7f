/*
 * Declares the abstract binding for the safety orientation bottom bar: guideline, button, text and
 * progress-bar fields, plus two bindable variables, the next-button flag and the screen number.
 * Concrete subclasses supply the variable setters, and their bindings copy the variables onto the
 * views. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The data binding library uses that id to create the
 * concrete instance, which is then cast back to this type.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import co.lanrivex.trackingcore.R;

public abstract class SafetyOrientationBottomBinding extends ViewDataBinding {
  @NonNull
  public final Guideline end;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ProgressBar safetyProgressBar;

  @NonNull
  public final Guideline start;

  /**
   * Stores the last value passed to setIsNextButtonEnable; null is allowed and is read by the
   * concrete binding when it applies values to the views.
   */
  @Bindable
  public Boolean mIsNextButtonEnable;

  /**
   * Stores the last value passed to setScreenNumber; it may be null until a value is set.
   */
  @Bindable
  public Integer mScreenNumber;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the view arguments arrive already resolved by the subclass.
   */
  public SafetyOrientationBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline end, Button nextBtn, TextView progressTv, ProgressBar safetyProgressBar,
      Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.nextBtn = nextBtn;
    this.progressTv = progressTv;
    this.safetyProgressBar = safetyProgressBar;
    this.start = start;
  }

  /**
   * Abstract so that the concrete binding can mark the variable dirty and schedule a rebind, not
   * only store the value.
   */
  public abstract void setIsNextButtonEnable(@Nullable Boolean isNextButtonEnable);

  @Nullable
  public Boolean getIsNextButtonEnable() {
    return mIsNextButtonEnable;
  }

  public abstract void setScreenNumber(@Nullable Integer screenNumber);

  @Nullable
  public Integer getScreenNumber() {
    return mScreenNumber;
  }

  @NonNull
  public static SafetyOrientationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so inflation goes through the deprecated overload with no custom
    // binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SafetyOrientationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id;
    // the cast requires that binding to be a subclass of this type.
    return (SafetyOrientationBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.safety_orientation_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static SafetyOrientationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SafetyOrientationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no container layout params.
    return (SafetyOrientationBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.safety_orientation_bottom, null, false, component);
  }

  @Nullable
  public static SafetyOrientationBottomBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static SafetyOrientationBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view already inflated from this layout; the @Nullable return type means
    // callers must be ready for null.
    return (SafetyOrientationBottomBinding) ViewDataBinding.bind(component, view, R.layout.safety_orientation_bottom);
  }
}
