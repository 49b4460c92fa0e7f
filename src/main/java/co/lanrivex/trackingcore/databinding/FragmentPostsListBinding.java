/*
 * Binds a posts list layout, giving typed access to its RecyclerView and a TextView; inflate
 * creates the layout and bind resolves both children or throws naming the first missing one.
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

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPostsListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final TextView textView;

  /**
   * Private; instances come only from bind once both children are found.
   */
  private FragmentPostsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView postsRecycler, @NonNull TextView textView) {
    this.rootView = rootView;
    this.postsRecycler = postsRecycler;
    this.textView = textView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_posts_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.posts_recycler;
      // A view with this id of another class throws ClassCastException instead of being reported
      // missing.
      RecyclerView postsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPostsListBinding((ConstraintLayout) rootView, postsRecycler, textView);
    }
    // If posts_recycler is absent the lookup stops there, so textView is never checked and
    // posts_recycler is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
