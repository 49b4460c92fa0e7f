/*
 * Binds the manager's user row layout, a ConstraintLayout whose children are a call control shown
 * as a TextView, two text lines and an icon. Callers get the row either from inflate, which
 * creates it and then binds it, or from bind on a row that already exists, for example a recycled
 * item view. bind checks the children in a fixed order, starting with the call control. It throws
 * on the first absent child, so every field of a returned binding refers to a real view.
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
import androidx.viewbinding.ViewBinding;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemsUserViewForManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCall is typed as a TextView, so a click listener set on it is the only thing that makes it
   * act as a button.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView userInfoLine1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userTradeIcon;

  private ItemsUserViewForManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCall, @NonNull TextView userInfoLine1, @NonNull TextView userName,
      @NonNull ImageView userTradeIcon) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.userInfoLine1 = userInfoLine1;
    this.userName = userName;
    this.userTradeIcon = userTradeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsUserViewForManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsUserViewForManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to derive layout params here; attachment happens on
    // the next lines and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.items_user_view_for_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsUserViewForManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // Any null lookup leaves this block early; id then holds the view that failed, which the code
    // after the block reports.
    missingId: {
      id = R.id.btn_call;
      // A view found under this id that is not a TextView makes the cast throw ClassCastException
      // before any null check is reached.
      TextView btnCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.user_info_line1;
      TextView userInfoLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_trade_icon;
      ImageView userTradeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userTradeIcon == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout matches the type returned by getRoot.
      return new ItemsUserViewForManagerBinding((ConstraintLayout) rootView, btnCall,
          userInfoLine1, userName, userTradeIcon);
    }
    // The message carries the failing view's resource name rather than its raw integer, which
    // makes the mismatched layout easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
