/*
 * Exposes the views of a post-submitted thank-you layout: three ImageViews and two TextViews under
 * a ConstraintLayout root. inflate creates the layout and bind resolves each child, throwing on
 * the first missing one, so a built instance has every field set. Both the layout id and the child
 * ids come from the same trackingcore R class.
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

public final class FragmentPostSubmittedThankYouBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomDecoration;

  @NonNull
  public final ImageView centerLogo;

  @NonNull
  public final ImageView coinDrop;

  @NonNull
  public final TextView thankYou;

  @NonNull
  public final TextView thankYouDescription;

  /**
   * Only bind constructs instances, after all five lookups have succeeded.
   */
  private FragmentPostSubmittedThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomDecoration, @NonNull ImageView centerLogo,
      @NonNull ImageView coinDrop, @NonNull TextView thankYou,
      @NonNull TextView thankYouDescription) {
    this.rootView = rootView;
    this.bottomDecoration = bottomDecoration;
    this.centerLogo = centerLogo;
    this.coinDrop = coinDrop;
    this.thankYou = thankYou;
    this.thankYouDescription = thankYouDescription;
  }

  /**
   * Same root as getRootLayout, returned as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentPostSubmittedThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostSubmittedThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps layout params from a non-null parent without adding
    // the view yet.
    View root = inflater.inflate(R.layout.fragment_post_submitted_thank_you, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostSubmittedThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_decoration;
      // A child found under this id but not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView bottomDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDecoration == null) {
        break missingId;
      }

      id = R.id.center_logo;
      ImageView centerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      id = R.id.coin_drop;
      ImageView coinDrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinDrop == null) {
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

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentPostSubmittedThankYouBinding((ConstraintLayout) rootView, bottomDecoration,
          centerLogo, coinDrop, thankYou, thankYouDescription);
    }
    // id is the last id tried, which is the missing one; if coin_drop and thank_you are both
    // absent, only coin_drop is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
