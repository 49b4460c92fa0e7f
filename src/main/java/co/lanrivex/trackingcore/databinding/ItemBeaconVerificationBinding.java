/*
 * Holds the three text views of a beacon verification card (area name, beacon name and device
 * name), found by id under a CardView root. inflate creates the layout without attaching and adds
 * it to the parent only when asked. bind performs the lookups in a fixed order and throws, naming
 * the first id it cannot find.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.gendatech.lanrivex.R;

public final class ItemBeaconVerificationBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView beaconName;

  @NonNull
  public final TextView deviceName;

  private ItemBeaconVerificationBinding(@NonNull CardView rootView, @NonNull TextView areaName,
      @NonNull TextView beaconName, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.beaconName = beaconName;
    this.deviceName = deviceName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeaconVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeaconVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the trackingcore R while the view IDs are taken from the lanrivex R,
    // so both must agree.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_beacon_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeaconVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing one.
    // If both beacon_name and device_name are absent, the message names beacon_name.
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.beacon_name;
      TextView beaconName = ViewBindings.findChildViewById(rootView, id);
      if (beaconName == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemBeaconVerificationBinding((CardView) rootView, areaName, beaconName,
          deviceName);
    }
    // The id is turned into its package:id/name form so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
