/*
 * Binds the site-entry-approval layout and exposes its root ConstraintLayout plus two image views
 * and three text views as final fields. Both inflate overloads end in bind, which can also wrap a
 * view tree built elsewhere. bind looks up each required view in a fixed order and either returns
 * the holder or throws, so a returned binding never has a missing field.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSiteEntryApprovalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomDecoration;

  @NonNull
  public final ImageView coinDrop;

  @NonNull
  public final TextView entryDate;

  @NonNull
  public final TextView thankYou;

  @NonNull
  public final TextView thankYouDescription;

  private FragmentSiteEntryApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomDecoration, @NonNull ImageView coinDrop,
      @NonNull TextView entryDate, @NonNull TextView thankYou,
      @NonNull TextView thankYouDescription) {
    this.rootView = rootView;
    this.bottomDecoration = bottomDecoration;
    this.coinDrop = coinDrop;
    this.entryDate = entryDate;
    this.thankYou = thankYou;
    this.thankYouDescription = thankYouDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteEntryApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are dropped until a caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteEntryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds matching layout params, and false makes the inflater return the
    // layout's own root rather than the parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_site_entry_approval, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteEntryApprovalBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_decoration;
      // findChildViewById searches below the root, never the root itself, and yields null when the
      // root is not a ViewGroup; a view of another type under this id makes the cast throw
      // ClassCastException.
      ImageView bottomDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDecoration == null) {
        break missingId;
      }

      id = R.id.coin_drop;
      ImageView coinDrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinDrop == null) {
        break missingId;
      }

      // This id is read from com.gendatech.lanrivex.R, not the module's R, so the layout must use the
      // id from that set.
      id = com.gendatech.lanrivex.R.id.entry_date;
      TextView entryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryDate == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.thank_you_description;
      TextView thankYouDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouDescription == null) {
        break missingId;
      }

      return new FragmentSiteEntryApprovalBinding((ConstraintLayout) rootView, bottomDecoration,
          coinDrop, entryDate, thankYou, thankYouDescription);
    }
    // Example: bottom_decoration is found but coin_drop is not, so id still holds coin_drop and
    // getResourceName gives its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
