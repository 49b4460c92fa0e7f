/*
 * Binds the user-selection layout to typed references for its root, a text input layout and a
 * recycler. Callers get an instance from either inflate overload or by calling bind on an inflated
 * view, and every path ends in bind. bind checks that both child views exist before it builds the
 * instance.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout filterInputLayout;

  @NonNull
  public final RecyclerView usersRecylcer;

  private FragmentUserSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout filterInputLayout, @NonNull RecyclerView usersRecylcer) {
    this.rootView = rootView;
    this.filterInputLayout = filterInputLayout;
    this.usersRecylcer = usersRecylcer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params and the view is attached separately below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.filter_input_layout;
      TextInputLayout filterInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterInputLayout == null) {
        break missingId;
      }

      id = R.id.users_recylcer;
      RecyclerView usersRecylcer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersRecylcer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserSelectionBinding((ConstraintLayout) rootView, filterInputLayout,
          usersRecylcer);
    }
    // Turns the missing numeric ID into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
