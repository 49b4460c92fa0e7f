/*
 * Holds the views of the newer breadcrumb card: an icon, a name, a timestamp, four text lines and
 * a ConstraintLayout Group, which sets visibility for the views it references as one unit. inflate
 * creates the card without attaching, adds it to the parent only when asked, and passes the root
 * to bind. bind looks up the eight children in a fixed order and returns a binding only if every
 * one is found; otherwise it throws with the first missing id. Callers read the public fields to
 * fill a card and use getRoot to place it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.gendatech.lanrivex.R;

public final class ItemBreadcrumbNewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView breadcrumbTimestamp;

  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView name;

  private ItemBreadcrumbNewBinding(@NonNull CardView rootView,
      @NonNull TextView breadcrumbTimestamp, @NonNull Group collapsableGroup,
      @NonNull ImageView icon, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull TextView name) {
    this.rootView = rootView;
    this.breadcrumbTimestamp = breadcrumbTimestamp;
    this.collapsableGroup = collapsableGroup;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.name = name;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreadcrumbNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreadcrumbNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from trackingcore while every ID below comes from the lanrivex R class.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_breadcrumb_new, parent, false);
    // When attachToParent is true, parent must be non-null, and the view is added after inflation
    // so bind always receives the card itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreadcrumbNewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: timestamp, group, icon, line1 to line4,
    // then name. If both line3 and name are absent, the message names line3.
    missingId: {
      id = R.id.breadcrumb_timestamp;
      TextView breadcrumbTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbTimestamp == null) {
        break missingId;
      }

      id = R.id.collapsable_group;
      // The Group is found like any other child, so the layout must include it as a child with
      // this id.
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsableGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. The root must be
      // a CardView, or the cast throws ClassCastException.
      return new ItemBreadcrumbNewBinding((CardView) rootView, breadcrumbTimestamp,
          collapsableGroup, icon, line1, line2, line3, line4, name);
    }
    // getResourceName turns the stored id into package:id/name text for the exception, for example
    // a form ending in id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
