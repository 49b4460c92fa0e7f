/*
 * Wraps the team layout, whose root ConstraintLayout must hold one RecyclerView, and returns both
 * through a holder. inflate builds the tree without attaching, attaches it by hand when asked, and
 * passes it to bind, which throws naming the id when the recycler is absent.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the single required view of fragment_team; ids come from com.gendatech.lanrivex.R while the
 * layout comes from the module's R.
 */
public final class FragmentTeamBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView teamRecycler;

  private FragmentTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teamRecycler) {
    this.rootView = rootView;
    this.teamRecycler = teamRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by full package because the imported R is the other class, which here
    // supplies only the team_recycler id; attach stays false so the inflater returns the layout's
    // own root.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.team_recycler;
      // Searched below the root only; a view under this id that is not a RecyclerView throws
      // ClassCastException.
      RecyclerView teamRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teamRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after the
      // recycler was found.
      return new FragmentTeamBinding((ConstraintLayout) rootView, teamRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
