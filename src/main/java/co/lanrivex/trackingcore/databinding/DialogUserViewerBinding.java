/*
 * Binds the dialog_user_viewer layout: a ConstraintLayout root with a background view, a title
 * TextView and a RecyclerView. Both inflate overloads end in bind, which checks the three children
 * in order and throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUserViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final RecyclerView recycler;

  private DialogUserViewerBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView fragmentTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.background = background;
    this.fragmentTitle = fragmentTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind gets the root; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserViewerBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id of the view that was not found.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // This id and the recycler's are taken from the other R class, unlike background, so the
      // layout must define them in that resource set.
      id = com.gendatech.lanrivex.R.id.fragment_title;
      TextView fragmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.recycler;
      // Only found and cast here; bind sets no adapter or layout manager, so the caller has to
      // supply both.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root other than a ConstraintLayout fails the
      // cast here.
      return new DialogUserViewerBinding((ConstraintLayout) rootView, background, fragmentTitle,
          recycler);
    }
    // Example: with background and title present but no recycler, the message carries the recycler
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
