/*
 * Forwards dialog button clicks to one of two fragments, with the constructor fixing which static
 * handler receives the dialog and the pressed button value.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.content.DialogInterface;

import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 pairs with AddBeaconClassicFragment and 1 with HoistRequestFragment; only the constructors
     * set it, so the cast in onClick always matches target.
     */
    public final int variant;
    public final Object target;

    public DialogClickListener(AddBeaconClassicFragment target) {
        this.variant = 0;
        this.target = target;
    }

    public DialogClickListener(HoistRequestFragment target) {
        this.variant = 1;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                AddBeaconClassicFragment.onShakeDialogCancelled((AddBeaconClassicFragment) this.target, dialogInterface, i);
                return;
            default:
                HoistRequestFragment.onHoistUpDialogClicked((HoistRequestFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
