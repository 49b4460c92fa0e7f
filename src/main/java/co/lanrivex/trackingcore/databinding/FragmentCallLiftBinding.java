/*
 * Holds references to the fourteen child views of the call-lift layout: up and down buttons, a
 * channel toggle group, tooltips, a checkbox, a wait chronometer, two guidelines, two level
 * buttons, labels and a plain view. inflate builds the layout and passes it to bind. bind looks up
 * every view by id in a fixed order and constructs the binding only after all are found. A missing
 * view ends the search at once with a NullPointerException naming that id, so later views are
 * never looked up and a returned binding has no null field.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/fragment_call_lift.xml.
 */
public final class FragmentCallLiftBinding {
  /**
   * The view described in the file res/layout/fragment_call_lift.xml.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.ImageButton btnDown;
  public final android.widget.ImageButton btnUp;
  public final com.google.android.material.button.MaterialButtonToggleGroup channelsGroup;
  public final android.widget.TextView downCanelTooltip;
  public final android.widget.CheckBox elevatorCallingLuaggage;
  public final android.widget.Chronometer elevatorWaitTimer;
  /**
   * Guidelines are ConstraintLayout positioning helpers, yet bind still requires them to exist
   * like any other view.
   */
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  public final android.widget.Button levelPickButton;
  public final android.widget.Button levelPickButtonEmpty;
  public final android.widget.TextView pickElevatorLabel;
  public final android.widget.TextView upCanelTooltip;
  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  public final View view;
  public final android.widget.TextView yourLocationLabel;
  /**
   * Argument order must match the call in bind. Several parameters share a type, so a swap still
   * compiles; for example, levelPickButton and levelPickButtonEmpty are both Button.
   */
  private FragmentCallLiftBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.ImageButton btnDown, android.widget.ImageButton btnUp,
      com.google.android.material.button.MaterialButtonToggleGroup channelsGroup,
      android.widget.TextView downCanelTooltip,
      android.widget.CheckBox elevatorCallingLuaggage,
      android.widget.Chronometer elevatorWaitTimer,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      android.widget.Button levelPickButton, android.widget.Button levelPickButtonEmpty,
      android.widget.TextView pickElevatorLabel, android.widget.TextView upCanelTooltip,
      View view, android.widget.TextView yourLocationLabel) {
    
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.channelsGroup = channelsGroup;
    this.downCanelTooltip = downCanelTooltip;
    this.elevatorCallingLuaggage = elevatorCallingLuaggage;
    this.elevatorWaitTimer = elevatorWaitTimer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.levelPickButton = levelPickButton;
    this.levelPickButtonEmpty = levelPickButtonEmpty;
    this.pickElevatorLabel = pickElevatorLabel;
    this.upCanelTooltip = upCanelTooltip;
    this.view = view;
    this.yourLocationLabel = yourLocationLabel;
    
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no layout params from a container.
   */
  public static FragmentCallLiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCallLiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here and is done below if requested, so root is the layout's own root
    // and not parent.
    View root = inflater.inflate(R.layout.fragment_call_lift, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCallLiftBinding bind(View rootView) {
    // Any lookup that finds no view leaves the block and reports the missing id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break it names exactly the view that failed.
      // The order below decides which id is reported when several are missing: with both btn_up
      // and view absent, only btn_up is named.
      id = R.id.btn_down;
      // A view with this id that is not an ImageButton fails the cast with ClassCastException
      // instead of the missing-view NullPointerException.
      android.widget.ImageButton btnDown = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.btn_up;
      android.widget.ImageButton btnUp = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.channels_group;
      com.google.android.material.button.MaterialButtonToggleGroup channelsGroup = (com.google.android.material.button.MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (channelsGroup == null) {
        break missingId;
      }

      id = R.id.down_canel_tooltip;
      android.widget.TextView downCanelTooltip = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (downCanelTooltip == null) {
        break missingId;
      }

      id = R.id.elevator_calling_luaggage;
      android.widget.CheckBox elevatorCallingLuaggage = (android.widget.CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (elevatorCallingLuaggage == null) {
        break missingId;
      }

      id = R.id.elevator_wait_timer;
      android.widget.Chronometer elevatorWaitTimer = (android.widget.Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (elevatorWaitTimer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      androidx.constraintlayout.widget.Guideline guidelineEnd = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      androidx.constraintlayout.widget.Guideline guidelineStart = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.level_pick_button;
      android.widget.Button levelPickButton = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (levelPickButton == null) {
        break missingId;
      }

      id = R.id.level_pick_button_empty;
      android.widget.Button levelPickButtonEmpty = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (levelPickButtonEmpty == null) {
        break missingId;
      }

      id = R.id.pick_elevator_label;
      android.widget.TextView pickElevatorLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickElevatorLabel == null) {
        break missingId;
      }

      id = R.id.up_canel_tooltip;
      android.widget.TextView upCanelTooltip = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (upCanelTooltip == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the only lookup with no cast, so it cannot throw ClassCastException whatever the
      // view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.your_location_label;
      android.widget.TextView yourLocationLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourLocationLabel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentCallLiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnDown, btnUp, channelsGroup, downCanelTooltip, elevatorCallingLuaggage,
          elevatorWaitTimer, guidelineEnd, guidelineStart, levelPickButton, levelPickButtonEmpty,
          pickElevatorLabel, upCanelTooltip, view, yourLocationLabel);
    }
    // For example, if elevator_wait_timer is missing, the message ends with
    // package:id/elevator_wait_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
