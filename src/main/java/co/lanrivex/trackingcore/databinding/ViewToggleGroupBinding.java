/*
 * Holds references to a yes/no button pair, a title text view and the material toggle group, found
 * by ID under a ConstraintLayout root. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent if asked, and then pass the root to bind, which is the single place
 * where the views are looked up and checked.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrivex.trackingcore.R;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ViewToggleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView starbucksTitle;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private ViewToggleGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView starbucksTitle,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.starbucksTitle = starbucksTitle;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToggleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params, and adding the
    // view afterwards returns the inflated root rather than the parent. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_toggle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToggleGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so on breaking out of this block, id names the first view
    // that was not found, and later views are not checked.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.starbucks_title;
      TextView starbucksTitle = ViewBindings.findChildViewById(rootView, com.gendatech.lanrivex.R.id.starbucks_title);
      if (starbucksTitle == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, R.id.toggle_group);
      if (toggleGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewToggleGroupBinding((ConstraintLayout) rootView, btnNo, btnYes, starbucksTitle,
          toggleGroup);
    }
    // Reached only when a lookup returned null. Example: if btn_yes is absent, id still holds
    // btn_yes and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
