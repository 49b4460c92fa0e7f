/*
 * Lets one listener class serve six actions of a SettingsFragment: the variant passed at
 * construction picks the static handler, and the fragment is handed over with the clicked view.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int variant;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 4 are matched explicitly; 5 and any other value, including negatives, run
        // onPlayAroundClick, so an out-of-range code silently gets that action.
        switch (this.variant) {
            case 0:
                SettingsFragment.showUserTypeMenu(this.fragment, view);
                return;
            case 1:
                SettingsFragment.onRefreshClick(this.fragment, view);
                return;
            case 2:
                SettingsFragment.openWorkerApp(this.fragment, view);
                return;
            case 3:
                SettingsFragment.openSiteManager(this.fragment, view);
                return;
            case 4:
                SettingsFragment.openBusinessHours(this.fragment, view);
                return;
            default:
                SettingsFragment.onPlayAroundClick(this.fragment, view);
                return;
        }
    }
}
