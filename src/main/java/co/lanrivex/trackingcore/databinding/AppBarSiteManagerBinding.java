/*
 * Binds the app_bar_site_manager layout into typed fields: a CoordinatorLayout root holding an
 * AppBarLayout and a Toolbar. Both inflate overloads end in bind, which looks up the two children
 * in order and throws, naming the first id it could not find.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class AppBarSiteManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout siteManagerAppbar;

  @NonNull
  public final Toolbar toolbar;

  private AppBarSiteManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout siteManagerAppbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.siteManagerAppbar = siteManagerAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSiteManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSiteManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the inflated root rather than the
    // parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.app_bar_site_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSiteManagerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.site_manager_appbar;
      AppBarLayout siteManagerAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (siteManagerAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the app bar was found but this lookup fails, id holds R.id.toolbar at the break, so the
      // message names the toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new AppBarSiteManagerBinding((CoordinatorLayout) rootView, siteManagerAppbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
