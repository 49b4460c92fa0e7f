/*
 * Binds the dialog_beacon layout into typed fields. Its ConstraintLayout root holds an id label, a
 * text input with its layout, a save button, a switch, a floor label with a scrollable number
 * picker, and a site spinner. Callers inflate through either overload or bind an existing root.
 * bind checks the eight children in a fixed order and builds the object only when all of them are
 * present. Otherwise it throws with the resource name of the first one missing.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPicker;

import androidx.viewbinding.ViewBindings;

public final class DialogBeaconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beaconId;

  @NonNull
  public final TextInputEditText beaconName;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Switch dangerZone;

  @NonNull
  public final TextView floorLabel;

  /**
   * The lookup casts to this library's picker class, so the layout must use that class or a
   * subclass of it at this id.
   */
  @NonNull
  public final ScrollableNumberPicker floorPicker;

  @NonNull
  public final Spinner siteSpinner;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private; only bind creates instances, after all eight lookups have succeeded.
   */
  private DialogBeaconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beaconId,
      @NonNull TextInputEditText beaconName, @NonNull Button buttonSave, @NonNull Switch dangerZone,
      @NonNull TextView floorLabel, @NonNull ScrollableNumberPicker floorPicker,
      @NonNull Spinner siteSpinner, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.beaconId = beaconId;
    this.beaconName = beaconName;
    this.buttonSave = buttonSave;
    this.dangerZone = dangerZone;
    this.floorLabel = floorLabel;
    this.floorPicker = floorPicker;
    this.siteSpinner = siteSpinner;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; bind needs the inflated root, which attaching
    // during inflation would not return.
    View root = inflater.inflate(R.layout.dialog_beacon, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeaconBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.beacon_id;
      TextView beaconId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beaconId == null) {
        break missingId;
      }

      // This id comes from com.gendatech.lanrivex.R while the others use co.lanrivex.trackingcore.R, so
      // the layout must carry the id from that resource set.
      id = com.gendatech.lanrivex.R.id.beacon_name;
      TextInputEditText beaconName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (beaconName == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.danger_zone;
      // The cast targets the platform Switch, so a switch of an unrelated class at this id fails
      // with ClassCastException.
      Switch dangerZone = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (dangerZone == null) {
        break missingId;
      }

      id = R.id.floor_label;
      TextView floorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floorLabel == null) {
        break missingId;
      }

      id = R.id.floor_picker;
      ScrollableNumberPicker floorPicker = (ScrollableNumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (floorPicker == null) {
        break missingId;
      }

      id = R.id.site_spinner;
      Spinner siteSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (siteSpinner == null) {
        break missingId;
      }

      // Example: with the first seven views present and this one absent, id is
      // R.id.textInputLayout at the break, and the message carries its resource name.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast here, so a root other than a
      // ConstraintLayout fails with ClassCastException.
      return new DialogBeaconBinding((ConstraintLayout) rootView, beaconId, beaconName, buttonSave,
          dangerZone, floorLabel, floorPicker, siteSpinner, textInputLayout);
    }
    // getResourceName converts the last id tried into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
