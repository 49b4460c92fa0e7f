/*
 * Binds the awaiting-approval screen, whose root ConstraintLayout also serves as frameLayout and
 * which contains one required text view. inflate builds the tree and passes it to bind, which
 * throws when the text view is absent.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import co.lanrivex.trackingcore.R;

public final class FragmentAwaitingManagerApprovalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView labelCalling;

  private FragmentAwaitingManagerApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull TextView labelCalling) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.labelCalling = labelCalling;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwaitingManagerApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwaitingManagerApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_awaiting_manager_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwaitingManagerApprovalBinding bind(@NonNull View rootView) {
    // Casting the root itself means frameLayout and getRoot() return the same object; a root of
    // any other type fails here, before the lookup.
    ConstraintLayout frameLayout = (ConstraintLayout) rootView;

    int id;
    // Only one child is looked up, so a failure always reports the label's id as missing.
    missingId: {
      id = R.id.label_calling;
      TextView labelCalling = ViewBindings.findChildViewById(rootView, id);
      if (labelCalling == null) {
        break missingId;
      }

      return new FragmentAwaitingManagerApprovalBinding((ConstraintLayout) rootView, frameLayout,
          labelCalling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
