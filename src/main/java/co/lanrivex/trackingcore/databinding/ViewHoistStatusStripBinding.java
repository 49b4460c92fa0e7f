/*
 * View-binding holder for view_hoist_status_strip. Its three LanrivexHoistCarLevelView children,
 * background image and two title lines become fields beside the root ConstraintLayout. Callers
 * inflate through either inflate overload or wrap an existing root with bind. Both routes end in
 * bind, which resolves the six ids in a fixed order and returns a holder only when every lookup
 * succeeds. A missing view stops the sequence and turns into a NullPointerException naming that
 * id.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.LanrivexHoistCarLevelView;

import androidx.viewbinding.ViewBindings;

public final class ViewHoistStatusStripBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LanrivexHoistCarLevelView hoistStatusCar1;

  @NonNull
  public final LanrivexHoistCarLevelView hoistStatusCar2;

  @NonNull
  public final LanrivexHoistCarLevelView hoistStatusCar3;

  @NonNull
  public final ImageView stripBg;

  @NonNull
  public final TextView titleLine1;

  @NonNull
  public final TextView titleLine2;

  private ViewHoistStatusStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LanrivexHoistCarLevelView hoistStatusCar1,
      @NonNull LanrivexHoistCarLevelView hoistStatusCar2,
      @NonNull LanrivexHoistCarLevelView hoistStatusCar3, @NonNull ImageView stripBg,
      @NonNull TextView titleLine1, @NonNull TextView titleLine2) {
    this.rootView = rootView;
    this.hoistStatusCar1 = hoistStatusCar1;
    this.hoistStatusCar2 = hoistStatusCar2;
    this.hoistStatusCar3 = hoistStatusCar3;
    this.stripBg = stripBg;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoistStatusStripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoistStatusStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not passed to the inflater, so bind gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.view_hoist_status_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoistStatusStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hoist_status_car1;
      // The cast requires the view with this id to be a LanrivexHoistCarLevelView, or a
      // ClassCastException is thrown.
      LanrivexHoistCarLevelView hoistStatusCar1 = (LanrivexHoistCarLevelView) ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view; if car2 and car3 are both missing, only
      // hoist_status_car2 is reported.
      if (hoistStatusCar1 == null) {
        break missingId;
      }

      id = R.id.hoist_status_car2;
      LanrivexHoistCarLevelView hoistStatusCar2 = (LanrivexHoistCarLevelView) ViewBindings.findChildViewById(rootView, id);
      if (hoistStatusCar2 == null) {
        break missingId;
      }

      id = R.id.hoist_status_car3;
      LanrivexHoistCarLevelView hoistStatusCar3 = (LanrivexHoistCarLevelView) ViewBindings.findChildViewById(rootView, id);
      if (hoistStatusCar3 == null) {
        break missingId;
      }

      id = R.id.strip_bg;
      // strip_bg must be an ImageView for this cast; a different view type throws
      // ClassCastException instead of the missing-id error.
      ImageView stripBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stripBg == null) {
        break missingId;
      }

      id = R.id.title_line1;
      TextView titleLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = R.id.title_line2;
      TextView titleLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewHoistStatusStripBinding((ConstraintLayout) rootView, hoistStatusCar1,
          hoistStatusCar2, hoistStatusCar3, stripBg, titleLine1, titleLine2);
    }
    // id holds the last id tried, which is the one that was missing; getResourceName turns it into
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
