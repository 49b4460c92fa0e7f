/*
 * View-binding holder for view_hoist_channel_selection_strip with three MaterialButton children
 * and a plain View, kept as fields next to the root ConstraintLayout. Both inflate overloads go
 * through bind, which resolves the four ids in order. It throws NullPointerException with the
 * resource name of the first one it cannot find.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ViewHoistChannelSelectionStripBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  /**
   * corder is typed as View, so any view class with that id is accepted without a cast.
   */
  @NonNull
  public final View corder;

  private ViewHoistChannelSelectionStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull View corder) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.corder = corder;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoistChannelSelectionStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoistChannelSelectionStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward, so bind works on the inflated root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_hoist_channel_selection_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoistChannelSelectionStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button1;
      // A view with this id that is not a MaterialButton makes the cast throw ClassCastException
      // rather than the missing-id error.
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.corder;
      View corder = ViewBindings.findChildViewById(rootView, id);
      if (corder == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ViewHoistChannelSelectionStripBinding((ConstraintLayout) rootView, button1,
          button2, button3, corder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
