/*
 * View binding for the activity_admin layout. It finds the BottomNavigationView in the inflated
 * tree and keeps it with the ConstraintLayout root. inflate creates the views, and bind looks up
 * the navigation child and throws if it is absent, so a binding never holds a null view.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gendatech.lanrivex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAdminBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityAdminBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navigation) {
        this.rootView = rootView;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityAdminBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump past the constructor to the shared error
        // path, while id still holds the ID that was searched for.
        missingId: {
            // Uses the ID from the com.gendatech.lanrivex R class, while inflate uses the layout from
            // co.lanrivex.trackingcore.R.
            id = R.id.navigation;
            BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            return new ActivityAdminBinding((ConstraintLayout) rootView, navigation);
        }
        // Turns the ID into its resource name so the exception message names the missing view, for
        // example "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so attachToParent set to true needs a
        // non-null parent.
        View view = inflater.inflate(co.lanrivex.trackingcore.R.layout.activity_admin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
