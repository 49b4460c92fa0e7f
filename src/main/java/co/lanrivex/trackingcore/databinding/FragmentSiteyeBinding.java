/*
 * Binds the siteye layout: a root ConstraintLayout holding a chip group and a toggle group, each
 * with its own horizontal scroller, plus an image, a filter button and a RecyclerView. inflate
 * builds the view tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. Lookups run in the order written and stop at the first missing view, so later ids are
 * not checked once one fails. The seven views and the root are fixed at construction and never
 * reassigned.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrivex.trackingcore.R;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

public final class FragmentSiteyeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup activeFilters;

  @NonNull
  public final HorizontalScrollView activeFiltersScroller;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton siteyeFilter;

  @NonNull
  public final RecyclerView siteyeRecycler;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final HorizontalScrollView toggleGroupScroller;

  private FragmentSiteyeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup activeFilters, @NonNull HorizontalScrollView activeFiltersScroller,
      @NonNull ImageView imageView, @NonNull ImageButton siteyeFilter,
      @NonNull RecyclerView siteyeRecycler, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull HorizontalScrollView toggleGroupScroller) {
    this.rootView = rootView;
    this.activeFilters = activeFilters;
    this.activeFiltersScroller = activeFiltersScroller;
    this.imageView = imageView;
    this.siteyeFilter = siteyeFilter;
    this.siteyeRecycler = siteyeRecycler;
    this.toggleGroup = toggleGroup;
    this.toggleGroupScroller = toggleGroupScroller;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteyeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root for bind, and
    // addView below does the attach; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_siteye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteyeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.active_filters;
      // A child with this id that is not a ChipGroup makes the cast throw ClassCastException
      // rather than reaching the missing-view path.
      ChipGroup activeFilters = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (activeFilters == null) {
        break missingId;
      }

      id = R.id.active_filters_scroller;
      // The scroller and the chip group are looked up as separate ids; nothing here checks that
      // one contains the other.
      HorizontalScrollView activeFiltersScroller =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersScroller == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.siteye_filter;
      ImageButton siteyeFilter = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (siteyeFilter == null) {
        break missingId;
      }

      id = R.id.siteye_recycler;
      RecyclerView siteyeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siteyeRecycler == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup =
          (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toggle_group_scroller;
      HorizontalScrollView toggleGroupScroller =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupScroller == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException even when every child was found.
      return new FragmentSiteyeBinding((ConstraintLayout) rootView, activeFilters,
          activeFiltersScroller, imageView, siteyeFilter, siteyeRecycler, toggleGroup,
          toggleGroupScroller);
    }
    // getResourceName turns the last id tried into package:type/name text, for example
    // toggle_group's name when the first five views were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
