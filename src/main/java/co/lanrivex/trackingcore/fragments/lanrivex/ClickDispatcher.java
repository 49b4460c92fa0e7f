/*
 * Routes View clicks to one of two static handlers, chosen by an integer fixed at construction.
 * The two shared instances hold no per-view state, so each one can serve any number of views.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;

import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;

    public ClickDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the settings handler. Any other value, not just 1, falls to the
        // hoist handler.
        switch (this.kind) {
            case 0:
                SettingsFragment.ignoreViewTap(view);
                return;
            default:
                HoistRequestFragment.onHoistDownClicked(view);
                return;
        }
    }

    public static final ClickDispatcher settingsClick = new ClickDispatcher(0);
    public static final ClickDispatcher hoistClick = new ClickDispatcher(1);
}
