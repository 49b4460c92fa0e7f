/*
 * Binds a layout that consists of a single Button, so the binding exposes only that button as its
 * root. inflate builds the button, attaches it on request, then hands it to bind. bind rejects
 * null and otherwise casts the given view without further lookups.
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

public final class ViewElevatorChannelBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewElevatorChannelBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElevatorChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the button without a parent; its layout params come from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElevatorChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so any parent only shapes layout params; adding to the parent
    // happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_elevator_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElevatorChannelBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument instead of letting the cast pass a null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is used as the root directly; a non-Button view throws ClassCastException here.
    return new ViewElevatorChannelBinding((Button) rootView);
  }
}
