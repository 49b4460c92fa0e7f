/*
 * Turns button clicks into calls on one AddBeaconClassicFragment's static handlers, with the
 * caller's variant picking which button action runs.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;

public final class ClassicClickListener implements View.OnClickListener {
    public final AddBeaconClassicFragment fragment;
    public final int variant;

    public ClassicClickListener(AddBeaconClassicFragment addBeaconClassicFragment, int i) {
        this.variant = i;
        this.fragment = addBeaconClassicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 adds a number, 1 saves, and any other value, not only 2, runs save-and-continue.
        switch (this.variant) {
            case 0:
                AddBeaconClassicFragment.onAddNumberClicked(this.fragment, view);
                return;
            case 1:
                AddBeaconClassicFragment.onSaveButtonClicked(this.fragment, view);
                return;
            default:
                AddBeaconClassicFragment.onSaveContinueClicked(this.fragment, view);
                return;
        }
    }
}
