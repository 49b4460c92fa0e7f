/*
 * Exposes the views of the active hoist request screen as typed fields, including a wait timer,
 * direction arrows, a requested level and two action controls. inflate always builds the tree
 * unattached, adds it to the parent itself if asked, and then passes the root to bind. bind
 * resolves each child by id, in the order the fields are declared. It throws on the first one it
 * cannot find, and otherwise hands the whole set to the private constructor. gridLayout is not
 * looked up: it is the root view itself.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind makes instances, so a caller never holds one with a missing child view.
 */
public final class FragmentHoistActiveRequestBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelCall;

  @NonNull
  public final Button btnPickedUp;

  @NonNull
  public final TextView channelName;

  /**
   * A layout container rather than a text view; code that shows or hides the channel name as a
   * group can act on this.
   */
  @NonNull
  public final ConstraintLayout channelNameGroup;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the root view, so changes to it also change what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gridLayout;

  /**
   * Read as a Chronometer, so the element with this id must be one or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Chronometer hoistWaitTimer;

  @NonNull
  public final TextView labelCalling;

  @NonNull
  public final TextView labelDirection;

  @NonNull
  public final TextView labelHoist;

  @NonNull
  public final TextView labelTargetLevel;

  @NonNull
  public final TextView labelTimer;

  /**
   * The container for the direction display; the two arrows and the direction text are bound to
   * separate fields of their own.
   */
  @NonNull
  public final ConstraintLayout requestedDirection;

  @NonNull
  public final ImageView requestedDirectionArrowDown;

  @NonNull
  public final ImageView requestedDirectionArrowUp;

  @NonNull
  public final TextView requestedDirectionText;

  @NonNull
  public final TextView requestedLevel;

  /**
   * Private; bind passes only views it has already checked for null, and the root twice, as
   * rootView and as gridLayout.
   */
  private FragmentHoistActiveRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelCall, @NonNull Button btnPickedUp, @NonNull TextView channelName,
      @NonNull ConstraintLayout channelNameGroup, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout gridLayout, @NonNull Chronometer hoistWaitTimer,
      @NonNull TextView labelCalling, @NonNull TextView labelDirection,
      @NonNull TextView labelHoist, @NonNull TextView labelTargetLevel, @NonNull TextView labelTimer,
      @NonNull ConstraintLayout requestedDirection,
      @NonNull ImageView requestedDirectionArrowDown,
      @NonNull ImageView requestedDirectionArrowUp, @NonNull TextView requestedDirectionText,
      @NonNull TextView requestedLevel) {
    this.rootView = rootView;
    this.btnCancelCall = btnCancelCall;
    this.btnPickedUp = btnPickedUp;
    this.channelName = channelName;
    this.channelNameGroup = channelNameGroup;
    this.constraintLayout = constraintLayout;
    this.gridLayout = gridLayout;
    this.hoistWaitTimer = hoistWaitTimer;
    this.labelCalling = labelCalling;
    this.labelDirection = labelDirection;
    this.labelHoist = labelHoist;
    this.labelTargetLevel = labelTargetLevel;
    this.labelTimer = labelTimer;
    this.requestedDirection = requestedDirection;
    this.requestedDirectionArrowDown = requestedDirectionArrowDown;
    this.requestedDirectionArrowUp = requestedDirectionArrowUp;
    this.requestedDirectionText = requestedDirectionText;
    this.requestedLevel = requestedLevel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoistActiveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree with no parent layout params; the caller is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoistActiveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_hoist_active_request, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because both the root field and gridLayout are cast from
   * it.
   */
  @NonNull
  public static FragmentHoistActiveRequestBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below leaves id naming the view that was not found, and the throw
    // after the block uses that id.
    missingId: {
      // btnCancelCall is typed as a TextView although the name reads like a button; the view with
      // this id must still be a TextView or a subclass of it.
      id = R.id.btn_cancel_call;
      TextView btnCancelCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel_call);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.btn_picked_up;
      Button btnPickedUp = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_picked_up);
      if (btnPickedUp == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, R.id.channel_name);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_name_group;
      ConstraintLayout channelNameGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.channel_name_group);
      if (channelNameGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      // No null check is needed here, because rootView is non-null by contract; it cannot trigger
      // the missing-id path, and id keeps the previous id.
      ConstraintLayout gridLayout = (ConstraintLayout) rootView;

      // Lookups continue in field order after the root cast, so if several views are missing, the
      // first one in this sequence is the one reported.
      id = R.id.hoist_wait_timer;
      Chronometer hoistWaitTimer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.hoist_wait_timer);
      if (hoistWaitTimer == null) {
        break missingId;
      }

      id = R.id.label_calling;
      TextView labelCalling = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_calling);
      if (labelCalling == null) {
        break missingId;
      }

      id = R.id.label_direction;
      TextView labelDirection = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_direction);
      if (labelDirection == null) {
        break missingId;
      }

      id = R.id.label_hoist;
      TextView labelHoist = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_hoist);
      if (labelHoist == null) {
        break missingId;
      }

      id = R.id.label_target_level;
      TextView labelTargetLevel = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_target_level);
      if (labelTargetLevel == null) {
        break missingId;
      }

      id = R.id.label_timer;
      TextView labelTimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_timer);
      if (labelTimer == null) {
        break missingId;
      }

      id = R.id.requested_direction;
      ConstraintLayout requestedDirection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.requested_direction);
      if (requestedDirection == null) {
        break missingId;
      }

      // Both arrows are required views, even though normally only one direction is shown at a
      // time.
      id = R.id.requested_direction_arrow_down;
      ImageView requestedDirectionArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.requested_direction_arrow_down);
      if (requestedDirectionArrowDown == null) {
        break missingId;
      }

      id = R.id.requested_direction_arrow_up;
      ImageView requestedDirectionArrowUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.requested_direction_arrow_up);
      if (requestedDirectionArrowUp == null) {
        break missingId;
      }

      id = R.id.requested_direction_text;
      TextView requestedDirectionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.requested_direction_text);
      if (requestedDirectionText == null) {
        break missingId;
      }

      id = R.id.requested_level;
      TextView requestedLevel = (TextView) ViewBindings.findChildViewById(rootView, R.id.requested_level);
      if (requestedLevel == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; rootView is cast once more, this
      // time for the rootView field.
      return new FragmentHoistActiveRequestBinding((ConstraintLayout) rootView, btnCancelCall,
          btnPickedUp, channelName, channelNameGroup, constraintLayout, gridLayout, hoistWaitTimer,
          labelCalling, labelDirection, labelHoist, labelTargetLevel, labelTimer, requestedDirection,
          requestedDirectionArrowDown, requestedDirectionArrowUp, requestedDirectionText,
          requestedLevel);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
