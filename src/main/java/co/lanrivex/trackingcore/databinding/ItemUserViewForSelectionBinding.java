/*
 * Gives typed access to the selectable user row, a ConstraintLayout with a name, an info line and
 * an icon. inflate creates the tree and delegates to bind, which finds the three children in order
 * and builds the binding only when all are present. A missing child ends bind with an exception
 * naming that child's resource id, so no binding with a missing view is ever returned.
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

public final class ItemUserViewForSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userInfoLine1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userTradeIcon;

  private ItemUserViewForSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userInfoLine1, @NonNull TextView userName,
      @NonNull ImageView userTradeIcon) {
    this.rootView = rootView;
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
  public static ItemUserViewForSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserViewForSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the parent only supplies layout params; addView below then
    // attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_user_view_for_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserViewForSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // The labeled block lets any lookup jump straight to the error path while id still identifies
    // the view that was not found.
    missingId: {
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

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemUserViewForSelectionBinding((ConstraintLayout) rootView, userInfoLine1,
          userName, userTradeIcon);
    }
    // Turns the numeric id of the failing lookup into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
