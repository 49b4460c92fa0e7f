/*
 * View-binding holder for view_hoist_car_status_box that keeps the root ConstraintLayout and six
 * children as fields. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and builds the holder only when all six are found. Otherwise it throws, naming the
 * first missing id.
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

import androidx.viewbinding.ViewBindings;

public final class ViewHoistCarStatusBoxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ImageView breakSign;

  @NonNull
  public final ImageView digitBox;

  @NonNull
  public final TextView digits;

  @NonNull
  public final ImageView hoistPillar;

  private ViewHoistCarStatusBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull ImageView breakSign,
      @NonNull ImageView digitBox, @NonNull TextView digits, @NonNull ImageView hoistPillar) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.breakSign = breakSign;
    this.digitBox = digitBox;
    this.digits = digits;
    this.hoistPillar = hoistPillar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoistCarStatusBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoistCarStatusBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent; attachment is done separately below.
    View root = inflater.inflate(R.layout.view_hoist_car_status_box, parent, false);
    if (attachToParent) {
      // parent is nullable, but with attachToParent true a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoistCarStatusBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.arrow_down;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      ImageView arrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.break_sign;
      ImageView breakSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (breakSign == null) {
        break missingId;
      }

      id = R.id.digit_box;
      ImageView digitBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (digitBox == null) {
        break missingId;
      }

      id = R.id.digits;
      TextView digits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      id = R.id.hoist_pillar;
      ImageView hoistPillar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hoistPillar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewHoistCarStatusBoxBinding((ConstraintLayout) rootView, arrowDown, arrowUp,
          breakSign, digitBox, digits, hoistPillar);
    }
    // getResourceName returns the package:id/name form, so if arrow_up is absent the message ends
    // with arrow_up's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
