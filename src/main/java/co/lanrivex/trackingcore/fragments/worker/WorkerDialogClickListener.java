/*
 * Offers two shared, stateless dialog listeners. They forward the dialog and the button index to
 * either onBluetoothOffDismissed or onNoOpDialogClick.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.content.DialogInterface;

public final class WorkerDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;

    public WorkerDialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind except 0 goes to onNoOpDialogClick. The two static instances cover both
        // branches, so callers need not create new listeners.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment.onBluetoothOffDismissed(dialogInterface, i);
                return;
            default:
                WorkerHomeFragment.onNoOpDialogClick(dialogInterface, i);
                return;
        }
    }

    public static final WorkerDialogClickListener primaryInstance = new WorkerDialogClickListener(0);
    public static final WorkerDialogClickListener secondaryInstance = new WorkerDialogClickListener(1);
}
