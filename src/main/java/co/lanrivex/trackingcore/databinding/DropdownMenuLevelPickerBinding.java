/*
 * Wraps the dropdown_menu_level_picker layout, whose root is a single TextView; bind only
 * null-checks and casts that root, with no child lookups.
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

public final class DropdownMenuLevelPickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownMenuLevelPickerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuLevelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuLevelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the TextView root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dropdown_menu_level_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuLevelPickerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new DropdownMenuLevelPickerBinding((TextView) rootView);
  }
}
