/*
 * Holds the two text views of a scan result card, a name and a title, inside a CardView root.
 * inflate builds the card from item_scan_result, and bind looks up both children, throwing with
 * the resource name of the first one absent.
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

public final class ItemScanResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView scanName;

  @NonNull
  public final TextView scanTitle;

  /**
   * Private so that instances only come from bind, after both views have been found.
   */
  private ItemScanResultBinding(@NonNull CardView rootView, @NonNull TextView scanName,
      @NonNull TextView scanTitle) {
    this.rootView = rootView;
    this.scanName = scanName;
    this.scanTitle = scanTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached and added afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // id holds the id being looked up, so a break reports the view that was missing.
      id = R.id.scan_name;
      TextView scanName = ViewBindings.findChildViewById(rootView, id);
      if (scanName == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new ItemScanResultBinding((CardView) rootView, scanName, scanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
