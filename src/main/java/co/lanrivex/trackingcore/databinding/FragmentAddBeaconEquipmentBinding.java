/*
 * Holds the equipment-name input and the save button of the add-beacon equipment layout, with the
 * root kept private behind getRoot. inflate creates the view tree and passes it to bind. bind
 * looks up each required child by id and throws if one is absent, so a returned instance has
 * non-null views.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gendatech.lanrivex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddBeaconEquipmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText equipmentName;

  @NonNull
  public final MaterialButton save;

  private FragmentAddBeaconEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText equipmentName, @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.equipmentName = equipmentName;
    this.save = save;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBeaconEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBeaconEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout parameters; attaching happens
    // afterwards, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_add_beacon_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBeaconEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the message names the
    // first missing view; a layout without the save button, for instance, reports the save id. A
    // non-ConstraintLayout root fails the cast.
    missingId: {
      id = R.id.equipment_name;
      TextInputEditText equipmentName = ViewBindings.findChildViewById(rootView, id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new FragmentAddBeaconEquipmentBinding((ConstraintLayout) rootView, equipmentName,
          save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
