/*
 * Shared stateless click listeners that pass only the clicked view to a static handler on
 * SettingsFragment or LiftOperatorFragment.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;

import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorFragment;

public final class SettingsLiftClickListener implements View.OnClickListener {
    public static final SettingsLiftClickListener SETTINGS_CLICK = new SettingsLiftClickListener(0);
    public static final SettingsLiftClickListener LIFT_OPERATOR_CLICK = new SettingsLiftClickListener(1);
    public final int variant;

    public SettingsLiftClickListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches the settings handler; 1 and every other code go to the lift operator
        // handler.
        switch (this.variant) {
            case 0:
                SettingsFragment.onSettingsViewClicked(view);
                return;
            default:
                LiftOperatorFragment.onLiftOperatorViewClicked(view);
                return;
        }
    }
}
