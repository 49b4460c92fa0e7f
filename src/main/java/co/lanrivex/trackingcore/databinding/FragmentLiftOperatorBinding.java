/*
 * Binds the lift operator screen's views, which are a name, an empty-state text, a take-a-break
 * control and the requests list, to typed fields. inflate builds the tree detached, attaches it
 * only on request and passes the root to bind, which looks up the four children in order and
 * throws on the first one missing. Two ids are read from the imported R class and the rest from
 * the fully qualified R class, the same class the layout is inflated from.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so all four view fields are set.
 */
public final class FragmentLiftOperatorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView requestsRecycler;

  @NonNull
  public final TextView takeABreak;

  private FragmentLiftOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull TextView nameText,
      @NonNull RecyclerView requestsRecycler, @NonNull TextView takeABreak) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.requestsRecycler = requestsRecycler;
    this.takeABreak = takeABreak;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a parentless, unattached tree for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from co.lanrivex.trackingcore.R, even though the import is
    // com.gendatech.lanrivex.R.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_lift_operator, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static FragmentLiftOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up through the imported R class; the value of id at a failure is the one the
      // exception message names.
      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      // Taken from the fully qualified R class, like the layout in inflate.
      id = co.lanrivex.trackingcore.R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, co.lanrivex.trackingcore.R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.requestsRecycler;
      RecyclerView requestsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.requestsRecycler);
      if (requestsRecycler == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.take_a_break;
      TextView takeABreak = (TextView) ViewBindings.findChildViewById(rootView, co.lanrivex.trackingcore.R.id.take_a_break);
      if (takeABreak == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new FragmentLiftOperatorBinding((ConstraintLayout) rootView, emptyText, nameText,
          requestsRecycler, takeABreak);
    }
    // Resolves the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
