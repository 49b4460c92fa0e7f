/*
 * Binds the navigation header layout, a ConstraintLayout holding a profile image and a site name
 * text. inflate creates the header and passes it to bind. bind looks up the image first and then
 * the text, and returns a binding only when both exist. A failure throws with the missing child's
 * resource name, so callers never receive a partly filled binding.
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

public final class NavHeaderSiteManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navHeaderProfile;

  @NonNull
  public final TextView navHeaderSiteName;

  private NavHeaderSiteManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navHeaderProfile, @NonNull TextView navHeaderSiteName) {
    this.rootView = rootView;
    this.navHeaderProfile = navHeaderProfile;
    this.navHeaderSiteName = navHeaderSiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderSiteManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a header that is not attached to any parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderSiteManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this point; the parent only affects layout params, and addView
    // below attaches the header only when requested, which needs a non-null parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.nav_header_site_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderSiteManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // Lookup order decides which id is reported: if both children are missing, only the profile
    // image is named.
    missingId: {
      id = R.id.nav_header_profile;
      ImageView navHeaderProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navHeaderProfile == null) {
        break missingId;
      }

      id = R.id.nav_header_site_name;
      TextView navHeaderSiteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navHeaderSiteName == null) {
        break missingId;
      }

      // Both child references are non-null here, which backs the @NonNull annotations on the
      // fields.
      return new NavHeaderSiteManagerBinding((ConstraintLayout) rootView, navHeaderProfile,
          navHeaderSiteName);
    }
    // id was last set by whichever lookup returned null, so the reported name matches the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
