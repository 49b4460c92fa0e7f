/*
 * Holds typed references to a breadcrumb card: a timestamp text and three text lines inside a
 * CardView root. inflate builds the card from item_ng_breadcrumb, and bind checks in order that
 * all four children are present, throwing at the first missing one. The layout comes from the
 * trackingcore resources, while the ids are taken from com.gendatech.lanrivex.R.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gendatech.lanrivex.R;

public final class ItemNgBreadcrumbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView breadcrumbTimestamp;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  /**
   * Private so that every instance comes from bind, with all four views already found.
   */
  private ItemNgBreadcrumbBinding(@NonNull CardView rootView,
      @NonNull TextView breadcrumbTimestamp, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3) {
    this.rootView = rootView;
    this.breadcrumbTimestamp = breadcrumbTimestamp;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNgBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNgBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent provide layout params, while
    // attachToParent alone decides attachment. parent must be non-null if the flag is true.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_ng_breadcrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNgBreadcrumbBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view that failed when the block
      // is left early.
      id = R.id.breadcrumb_timestamp;
      TextView breadcrumbTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbTimestamp == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new ItemNgBreadcrumbBinding((CardView) rootView, breadcrumbTimestamp, line1, line2,
          line3);
    }
    // Reports the resource name of the missing id, so the error points at the layout view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
