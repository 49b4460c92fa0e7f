/*
 * Declares the view references and the isUserFillName variable for the profile edit layout, plus
 * static factories that inflate that layout or bind to an existing view. The factories hand off to
 * ViewDataBinding, which builds the binding for the layout id. That binding finds the views,
 * supplies them through this constructor, and implements setIsUserFillName to schedule a view
 * update. Instances are obtained through inflate or bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentWorkerProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelEditBtn;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterYourNameTv;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final Button saveEditBtn;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextInputEditText userNameInput;

  @NonNull
  public final TextInputLayout userNameLayout;

  /**
   * Holds the last value passed to setIsUserFillName. It may be null, which the implementing class
   * treats as false when it applies the value.
   */
  @Bindable
  public Boolean mIsUserFillName;

  /**
   * Each view field is final and set once here. _localFieldCount is the number of observed fields,
   * which the implementing class passes in as 0.
   */
  public FragmentWorkerProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelEditBtn, Guideline end, TextView enterYourNameTv, ImageView profileImage,
      Button saveEditBtn, Guideline start, TextInputEditText userNameInput,
      TextInputLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEditBtn = cancelEditBtn;
    this.end = end;
    this.enterYourNameTv = enterYourNameTv;
    this.profileImage = profileImage;
    this.saveEditBtn = saveEditBtn;
    this.start = start;
    this.userNameInput = userNameInput;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Implementations must store the value in mIsUserFillName, so that getIsUserFillName returns it,
   * and must schedule a rebind.
   */
  public abstract void setIsUserFillName(@Nullable Boolean isUserFillName);

  @Nullable
  public Boolean getIsUserFillName() {
    return mIsUserFillName;
  }

  @NonNull
  public static FragmentWorkerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit layout into root, attaching only if attachToRoot is true,
    // and returns the binding tied to that layout id.
    return ViewDataBinding.<FragmentWorkerProfileEditBinding>inflateInternal(inflater, R.layout.fragment_worker_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentWorkerProfileEditBinding>inflateInternal(inflater, R.layout.fragment_worker_profile_edit, null, false, component);
  }

  public static FragmentWorkerProfileEditBinding bind(@NonNull View view) {
    // Binds to a view already inflated from the edit layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view.
    return (FragmentWorkerProfileEditBinding)bind(component, view, R.layout.fragment_worker_profile_edit);
  }
}
