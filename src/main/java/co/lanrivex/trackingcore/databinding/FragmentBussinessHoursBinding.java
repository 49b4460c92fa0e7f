/*
 * Holds the apply button and the BusinessHoursWeekPicker of the business-hours layout, whose root
 * is a ScrollView. inflate builds the layout and hands it to bind. bind finds both views by id,
 * button first, and throws NullPointerException naming the first one absent, so a returned binding
 * never has a null field.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/fragment_bussiness_hours.xml.
 */
public final class FragmentBussinessHoursBinding {
  /**
   * The view described in the file res/layout/fragment_bussiness_hours.xml.
   */
  private final android.widget.ScrollView rootView;

  public final android.widget.Button bhApplyBtn;

  public final com.bashizip.bhlib.BusinessHoursWeekPicker bhPicker;
  private FragmentBussinessHoursBinding(
      android.widget.ScrollView rootView,
      android.widget.Button bhApplyBtn,
      com.bashizip.bhlib.BusinessHoursWeekPicker bhPicker) {
    
    this.rootView = rootView;
    this.bhApplyBtn = bhApplyBtn;
    this.bhPicker = bhPicker;
    
  }

  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  public static FragmentBussinessHoursBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBussinessHoursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done just below, so root stays the inflated ScrollView
    // rather than parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_bussiness_hours, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBussinessHoursBinding bind(View rootView) {
    // Any lookup that finds no view leaves the block and reports the missing id.
    int id;
    missingId: {
      id = R.id.bh_apply_btn;
      android.widget.Button bhApplyBtn = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (bhApplyBtn == null) {
        break missingId;
      }

      id = R.id.bh_picker;
      com.bashizip.bhlib.BusinessHoursWeekPicker bhPicker = (com.bashizip.bhlib.BusinessHoursWeekPicker) ViewBindings.findChildViewById(rootView, id);
      if (bhPicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ScrollView.
      return new FragmentBussinessHoursBinding((android.widget.ScrollView) rootView, bhApplyBtn,
          bhPicker);
    }
    // For example, without bh_picker the message names that id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
