/*
 * Wraps the sheet base layout: it inflates the layout and looks up its background view, fragment
 * container and title by id, failing at once if any of them is absent. inflate always inflates
 * without attaching and then adds the root to the parent itself when asked, so bind receives the
 * layout's own root either way. The binding keeps that root, typed as ConstraintLayout, for
 * getRoot.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import co.lanrivex.trackingcore.R;

public final class FragmentWorkerSheetBaseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView fragmentTitle;

  private FragmentWorkerSheetBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView fragmentTitle) {
    this.rootView = rootView;
    this.background = background;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTitle = fragmentTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerSheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerSheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_worker_sheet_base, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerSheetBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // missing, and the message names that one.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The title id is taken from a different R class than the other two ids, referenced by its
      // full name.
      id = com.gendatech.lanrivex.R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWorkerSheetBaseBinding((ConstraintLayout) rootView, background,
          fragmentContainer, fragmentTitle);
    }
    // getResourceName gives the id in package:id/name form for the message. For example, a missing
    // title is reported as ending in id/fragment_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
