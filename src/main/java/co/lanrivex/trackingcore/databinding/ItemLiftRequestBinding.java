/*
 * Holds typed references to the lift request card's views: up and down arrows; channel, user,
 * timestamp and pickup location texts; a pickup-location box; a mark-picked-up image; and a trade
 * icon. inflate builds the card from the item_lift_request layout and passes its root to bind.
 * bind resolves each required child by id in order and throws on the first one that is absent. The
 * binding stores nothing beyond these view references and the card root.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gendatech.lanrivex.R;

public final class ItemLiftRequestBinding implements ViewBinding {
  /**
   * The root is the CardView itself, so getRoot returns the whole card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewDown;

  @NonNull
  public final ImageView imageviewUp;

  @NonNull
  public final TextView requestChannel;

  @NonNull
  public final ImageView requestMarkPickedUp;

  @NonNull
  public final TextView requestPickupLocation;

  @NonNull
  public final ConstraintLayout requestPickupLocationBox;

  @NonNull
  public final TextView requestTimestamp;

  @NonNull
  public final TextView requestUser;

  @NonNull
  public final ImageView tradeIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private ItemLiftRequestBinding(@NonNull CardView rootView, @NonNull ImageView imageviewDown,
      @NonNull ImageView imageviewUp, @NonNull TextView requestChannel,
      @NonNull ImageView requestMarkPickedUp, @NonNull TextView requestPickupLocation,
      @NonNull ConstraintLayout requestPickupLocationBox, @NonNull TextView requestTimestamp,
      @NonNull TextView requestUser, @NonNull ImageView tradeIcon) {
    this.rootView = rootView;
    this.imageviewDown = imageviewDown;
    this.imageviewUp = imageviewUp;
    this.requestChannel = requestChannel;
    this.requestMarkPickedUp = requestMarkPickedUp;
    this.requestPickupLocation = requestPickupLocation;
    this.requestPickupLocationBox = requestPickupLocationBox;
    this.requestTimestamp = requestTimestamp;
    this.requestUser = requestUser;
    this.tradeIcon = tradeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiftRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the card has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiftRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the trackingcore R while the ids mostly come from
    // com.gendatech.lanrivex.R, so both resource sets must hold matching names.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_lift_request, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps attaching optional. Passing true with a
      // null parent fails on this call.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the lookups are the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemLiftRequestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Each id is set just before its lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.imageview_down;
      ImageView imageviewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDown == null) {
        break missingId;
      }

      id = R.id.imageview_up;
      ImageView imageviewUp = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUp == null) {
        break missingId;
      }

      id = R.id.request_channel;
      TextView requestChannel = ViewBindings.findChildViewById(rootView, id);
      if (requestChannel == null) {
        break missingId;
      }

      id = R.id.request_mark_picked_up;
      ImageView requestMarkPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (requestMarkPickedUp == null) {
        break missingId;
      }

      id = R.id.request_pickup_location;
      TextView requestPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (requestPickupLocation == null) {
        break missingId;
      }

      // Unlike the others in this method, this id is taken from the trackingcore R, so it must
      // exist in that resource set.
      id = co.lanrivex.trackingcore.R.id.request_pickup_location_box;
      ConstraintLayout requestPickupLocationBox = ViewBindings.findChildViewById(rootView, id);
      if (requestPickupLocationBox == null) {
        break missingId;
      }

      id = R.id.request_timestamp;
      TextView requestTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (requestTimestamp == null) {
        break missingId;
      }

      id = R.id.request_user;
      TextView requestUser = ViewBindings.findChildViewById(rootView, id);
      if (requestUser == null) {
        break missingId;
      }

      id = R.id.trade_icon;
      ImageView tradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; another root type fails with a
      // ClassCastException.
      return new ItemLiftRequestBinding((CardView) rootView, imageviewDown, imageviewUp,
          requestChannel, requestMarkPickedUp, requestPickupLocation, requestPickupLocationBox,
          requestTimestamp, requestUser, tradeIcon);
    }
    // The message carries the resource name of the first missing id rather than its number, which
    // helps trace a layout that lost a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
