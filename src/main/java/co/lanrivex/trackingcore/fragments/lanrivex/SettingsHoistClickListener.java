/*
 * Provides shared stateless click listeners: code 0 forwards the view to SettingsFragment, code 1
 * to HoistRequestFragment, and any other code does nothing.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;

import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment;

public final class SettingsHoistClickListener implements View.OnClickListener {
    /**
     * The constants can be reused across views since the handlers receive only the view and this
     * class holds no fragment; NO_OP_CLICK accepts a click without any action.
     */
    public static final SettingsHoistClickListener SETTINGS_CLICK = new SettingsHoistClickListener(0);
    public static final SettingsHoistClickListener HOIST_REQUEST_CLICK = new SettingsHoistClickListener(1);
    public static final SettingsHoistClickListener NO_OP_CLICK = new SettingsHoistClickListener(2);
    public final int variant;

    public SettingsHoistClickListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        if (i == 0) {
            SettingsFragment.onSettingsItemClicked(view);
        } else if (i == 1) {
            HoistRequestFragment.onHoistRequestViewClicked(view);
        }
    }
}
