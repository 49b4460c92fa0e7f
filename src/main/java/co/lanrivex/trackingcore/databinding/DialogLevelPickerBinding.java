/*
 * Binds the dialog_level_picker layout: a ConstraintLayout root with a platform NumberPicker, a
 * title, cancel and done texts, and two separator views. Both inflate overloads finish in bind.
 * bind checks the six children in the order of the constructor's parameters and returns a binding
 * only when all six are found. Otherwise it throws with the resource name of the first absent id.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLevelPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The separators are bound as plain View, so no cast is applied and any view type is accepted at
   * these ids.
   */
  @NonNull
  public final View bottomSeperator;

  /**
   * cancel and done are typed as TextView, so a Button or any other TextView subclass at these ids
   * passes the cast.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView starbucksTitle;

  @NonNull
  public final View topSeperator;

  /**
   * Private; reached only from bind once every lookup has returned a non-null view.
   */
  private DialogLevelPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeperator, @NonNull TextView cancel, @NonNull TextView done,
      @NonNull NumberPicker picker, @NonNull TextView starbucksTitle, @NonNull View topSeperator) {
    this.rootView = rootView;
    this.bottomSeperator = bottomSeperator;
    this.cancel = cancel;
    this.done = done;
    this.picker = picker;
    this.starbucksTitle = starbucksTitle;
    this.topSeperator = topSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind works on the layout's own root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelPickerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.bottom_seperator;
      View bottomSeperator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeperator == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.picker;
      // The cast throws ClassCastException if the view at this id is not a NumberPicker or one of
      // its subclasses.
      NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Resolved from com.gendatech.lanrivex.R rather than co.lanrivex.trackingcore.R, so that resource
      // set must define this id.
      id = com.gendatech.lanrivex.R.id.starbucks_title;
      TextView starbucksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starbucksTitle == null) {
        break missingId;
      }

      id = R.id.top_seperator;
      View topSeperator = ViewBindings.findChildViewById(rootView, id);
      if (topSeperator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type fails at this point.
      return new DialogLevelPickerBinding((ConstraintLayout) rootView, bottomSeperator, cancel,
          done, picker, starbucksTitle, topSeperator);
    }
    // Example: if every view except the top separator is found, id is R.id.top_seperator and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
