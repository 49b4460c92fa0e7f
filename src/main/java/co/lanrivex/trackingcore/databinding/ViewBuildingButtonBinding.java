/*
 * Wraps a layout whose only view is a Button, so the binding has no child fields and its root is
 * the button itself. inflate creates the button and passes it to bind, which checks for null and
 * casts it.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

public final class ViewBuildingButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewBuildingButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached button; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuildingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the button is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_building_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuildingButtonBinding bind(@NonNull View rootView) {
    // An explicit null check, since nothing else here would touch rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a Button; passing any other view throws ClassCastException.
    return new ViewBuildingButtonBinding((Button) rootView);
  }
}
