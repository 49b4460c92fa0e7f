/*
 * View binding for the activity_add_beacon layout, which exposes only its ConstraintLayout root.
 * inflate builds the view tree and then passes it to bind, which wraps it. getRoot and
 * getRootLayout return that same root.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

import java.util.Objects;

public final class ActivityAddBeaconBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityAddBeaconBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAddBeaconBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // After the null check, the cast requires the given view to be a ConstraintLayout; any
        // other view type throws ClassCastException.
        return new ActivityAddBeaconBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ActivityAddBeaconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBeaconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view to parent afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_add_beacon, parent, false);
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
