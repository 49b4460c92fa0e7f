/*
 * Binds the siteye filters layout, exposing three text views and a LinearLayout under a root
 * ConstraintLayout. Either inflate overload inflates the layout and hands the tree to bind, which
 * resolves the four ids in order and returns the holder only when all are present; otherwise it
 * throws naming the first one absent.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSiteyeFiltersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyFilters;

  @NonNull
  public final LinearLayout disciplineFilterChipGroupsWrapper;

  @NonNull
  public final TextView doneFilters;

  @NonNull
  public final TextView restFilters;

  private FragmentSiteyeFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyFilters, @NonNull LinearLayout disciplineFilterChipGroupsWrapper,
      @NonNull TextView doneFilters, @NonNull TextView restFilters) {
    this.rootView = rootView;
    this.applyFilters = applyFilters;
    this.disciplineFilterChipGroupsWrapper = disciplineFilterChipGroupsWrapper;
    this.doneFilters = doneFilters;
    this.restFilters = restFilters;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteyeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params are built and the view is left detached for
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteyeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; attaching, when asked,
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_siteye_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteyeFiltersBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.apply_filters;
      TextView applyFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyFilters == null) {
        break missingId;
      }

      id = R.id.discipline_filter_chip_groups_wrapper;
      // The cast expects the wrapper to be a LinearLayout or a subclass; any other view type under
      // this id throws ClassCastException.
      LinearLayout disciplineFilterChipGroupsWrapper =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (disciplineFilterChipGroupsWrapper == null) {
        break missingId;
      }

      id = R.id.done_filters;
      TextView doneFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneFilters == null) {
        break missingId;
      }

      id = R.id.rest_filters;
      TextView restFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restFilters == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws.
      return new FragmentSiteyeFiltersBinding((ConstraintLayout) rootView, applyFilters,
          disciplineFilterChipGroupsWrapper, doneFilters, restFilters);
    }
    // Example: apply_filters and the wrapper are found but done_filters is not, so the message
    // names done_filters and rest_filters is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
