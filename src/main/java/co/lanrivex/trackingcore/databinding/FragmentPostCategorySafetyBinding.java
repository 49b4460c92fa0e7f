/*
 * Binds a safety category layout to typed fields: six TextViews named for top, center and bottom
 * positions on each side, a close ImageView and a title TextView. Inflation goes through the two
 * inflate overloads into bind, which walks the children in declaration order and stops at the
 * first id it cannot find. Because construction happens only after every lookup succeeds, callers
 * can use each field without null checks.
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

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPostCategorySafetyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBottomLeft;

  @NonNull
  public final TextView btnBottomRight;

  @NonNull
  public final TextView btnCenterLeft;

  @NonNull
  public final TextView btnCenterRight;

  @NonNull
  public final TextView btnTopLeft;

  @NonNull
  public final TextView btnTopRight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView starbucksTitle;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentPostCategorySafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBottomLeft, @NonNull TextView btnBottomRight,
      @NonNull TextView btnCenterLeft, @NonNull TextView btnCenterRight,
      @NonNull TextView btnTopLeft, @NonNull TextView btnTopRight, @NonNull ImageView close,
      @NonNull TextView starbucksTitle) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnCenterLeft = btnCenterLeft;
    this.btnCenterRight = btnCenterRight;
    this.btnTopLeft = btnTopLeft;
    this.btnTopRight = btnTopRight;
    this.close = close;
    this.starbucksTitle = starbucksTitle;
  }

  /**
   * Returns the ConstraintLayout from getRootLayout widened to View.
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
  public static FragmentPostCategorySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCategorySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from co.lanrivex.trackingcore.R while the child ids come from
    // com.gendatech.lanrivex.R; both must resolve to the same views.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_post_category_safety, parent, false);
    // The parent is attached to separately because inflate was told not to attach; this path
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCategorySafetyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bottom_left;
      // The cast trusts the layout: a child with this id but another view class throws
      // ClassCastException rather than reaching the missing-view report.
      TextView btnBottomLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btn_bottom_right;
      TextView btnBottomRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.btn_center_left;
      TextView btnCenterLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCenterLeft == null) {
        break missingId;
      }

      id = R.id.btn_center_right;
      TextView btnCenterRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCenterRight == null) {
        break missingId;
      }

      id = R.id.btn_top_left;
      TextView btnTopLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTopLeft == null) {
        break missingId;
      }

      id = R.id.btn_top_right;
      TextView btnTopRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTopRight == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.starbucks_title;
      TextView starbucksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starbucksTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the inflated layout's top element is a ConstraintLayout.
      return new FragmentPostCategorySafetyBinding((ConstraintLayout) rootView, btnBottomLeft,
          btnBottomRight, btnCenterLeft, btnCenterRight, btnTopLeft, btnTopRight, close,
          starbucksTitle);
    }
    // Only reachable by breaking out of the block; for example, if btn_center_left is the first
    // absent child, id equals R.id.btn_center_left and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
