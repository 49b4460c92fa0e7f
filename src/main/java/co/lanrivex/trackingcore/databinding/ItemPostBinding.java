/*
 * Binds the post card layout to typed fields: a category image; sender, location, text and
 * timestamp texts; a mark-done image; and a trade icon. inflate creates the card from item_post,
 * and bind looks up each child by id in a fixed order, returning a filled binding or throwing at
 * the first missing view. Ids come from two resource classes: post_category and trade_icon from
 * com.gendatech.lanrivex.R, the rest from the trackingcore R. The layout must therefore resolve
 * each name in the class it is read from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gendatech.lanrivex.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView postCategory;

  @NonNull
  public final TextView postFrom;

  @NonNull
  public final TextView postLocation;

  @NonNull
  public final ImageView postMarkDone;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView postTimestamp;

  @NonNull
  public final ImageView tradeIcon;

  /**
   * Reached only from bind, so all fields are non-null once a binding exists.
   */
  private ItemPostBinding(@NonNull CardView rootView, @NonNull ImageView postCategory,
      @NonNull TextView postFrom, @NonNull TextView postLocation, @NonNull ImageView postMarkDone,
      @NonNull TextView postText, @NonNull TextView postTimestamp, @NonNull ImageView tradeIcon) {
    this.rootView = rootView;
    this.postCategory = postCategory;
    this.postFrom = postFrom;
    this.postLocation = postLocation;
    this.postMarkDone = postMarkDone;
    this.postText = postText;
    this.postTimestamp = postTimestamp;
    this.tradeIcon = tradeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent alone controls
    // attachment. parent must be non-null when the flag is true.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the missing view.
      id = R.id.post_category;
      ImageView postCategory = ViewBindings.findChildViewById(rootView, id);
      if (postCategory == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.post_from;
      TextView postFrom = ViewBindings.findChildViewById(rootView, id);
      if (postFrom == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.post_location;
      TextView postLocation = ViewBindings.findChildViewById(rootView, id);
      if (postLocation == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.post_mark_done;
      ImageView postMarkDone = ViewBindings.findChildViewById(rootView, id);
      if (postMarkDone == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.post_timestamp;
      TextView postTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (postTimestamp == null) {
        break missingId;
      }

      id = R.id.trade_icon;
      ImageView tradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeIcon == null) {
        break missingId;
      }

      // Casting to CardView assumes that is the layout root; a different root fails here.
      return new ItemPostBinding((CardView) rootView, postCategory, postFrom, postLocation,
          postMarkDone, postText, postTimestamp, tradeIcon);
    }
    // The message uses the id's resource name, so a renamed or removed view is named in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
