/*
 * Wraps the dropdown_menu_user_picker layout, whose root is a single TextView. bind exposes that
 * root both through getRoot and as username, so both refer to one view.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

public final class DropdownMenuUserPickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView, not a separate child.
   */
  @NonNull
  public final TextView username;

  private DropdownMenuUserPickerBinding(@NonNull TextView rootView, @NonNull TextView username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuUserPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuUserPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and handed to bind; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_menu_user_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuUserPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as username, so no id lookup is made and no missing-view error can
    // arise.
    TextView username = (TextView) rootView;

    // Throws ClassCastException if the layout root is not a TextView.
    return new DropdownMenuUserPickerBinding((TextView) rootView, username);
  }
}
