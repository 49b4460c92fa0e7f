/*
 * View binding for the activity_site_manager layout, whose root is a DrawerLayout. bind looks up
 * the NavigationView child and throws if it is missing. It then uses the root itself as both
 * rootView and siteMangerDrawer. inflate builds the tree before bind runs.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gendatech.lanrivex.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySiteManagerBinding {
    private final DrawerLayout rootView;

    @NonNull
    public final NavigationView siteManagerNavView;

    /**
     * Holds the same object as rootView, because the drawer is the layout's root.
     */
    @NonNull
    public final DrawerLayout siteMangerDrawer;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private ActivitySiteManagerBinding(@NonNull DrawerLayout rootView, @NonNull NavigationView siteManagerNavView, @NonNull DrawerLayout siteMangerDrawer) {
        this.rootView = rootView;
        this.siteManagerNavView = siteManagerNavView;
        this.siteMangerDrawer = siteMangerDrawer;
    }

    @NonNull
    public static ActivitySiteManagerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the error path below, with id still set to
        // the ID that was not found.
        missingId: {
            // The ID comes from the com.gendatech.lanrivex R class, while inflate uses the
            // co.lanrivex.trackingcore layout.
            id = R.id.site_manager_nav_view;
            NavigationView siteManagerNavView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (siteManagerNavView == null) {
                break missingId;
            }

            // Both casts require the layout's root to be a DrawerLayout; any other root type
            // throws ClassCastException.
            DrawerLayout siteMangerDrawer = (DrawerLayout) rootView;

            return new ActivitySiteManagerBinding((DrawerLayout) rootView, siteManagerNavView, siteMangerDrawer);
        }
        // Looks up the resource name so the exception names the missing view instead of giving a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySiteManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySiteManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so a true attachToParent needs a
        // non-null parent.
        View view = inflater.inflate(co.lanrivex.trackingcore.R.layout.activity_site_manager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public DrawerLayout getRootLayout() {
        return rootView;
    }
}
