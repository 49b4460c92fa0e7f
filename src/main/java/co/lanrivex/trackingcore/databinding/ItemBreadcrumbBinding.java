/*
 * Holds the three text views of a breadcrumb card (activity text, breadcrumb name and timestamp),
 * found by id under a CardView root. inflate creates the layout without attaching and adds it to
 * the parent only when asked, then hands the root to bind. bind checks the views in order and
 * throws, naming the first id that is absent, so a binding is returned only when all three exist.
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

import co.lanrivex.trackingcore.R;

public final class ItemBreadcrumbBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView breadcrumbName;

  @NonNull
  public final TextView breadcrumbTimestamp;

  private ItemBreadcrumbBinding(@NonNull CardView rootView, @NonNull TextView activityText,
      @NonNull TextView breadcrumbName, @NonNull TextView breadcrumbTimestamp) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.breadcrumbName = breadcrumbName;
    this.breadcrumbTimestamp = breadcrumbTimestamp;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind then searches.
    View root = inflater.inflate(R.layout.item_breadcrumb, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreadcrumbBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. If
    // activity_text and breadcrumb_timestamp are both absent, activity_text is reported.
    missingId: {
      id = R.id.activity_text;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.breadcrumb_name;
      TextView breadcrumbName = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbName == null) {
        break missingId;
      }

      // Only the timestamp ID comes from the lanrivex R class; the other IDs come from
      // trackingcore's.
      id = com.gendatech.lanrivex.R.id.breadcrumb_timestamp;
      TextView breadcrumbTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbTimestamp == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemBreadcrumbBinding((CardView) rootView, activityText, breadcrumbName,
          breadcrumbTimestamp);
    }
    // The message carries the missing view's package:id/name so the failing layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
