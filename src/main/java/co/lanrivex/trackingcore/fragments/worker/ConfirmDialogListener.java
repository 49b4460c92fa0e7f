/*
 * Provides two shared dialog button listeners, chosen by kind. Each forwards the dialog and the
 * clicked button index to either dismissDialog or onConfirmCancelled.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;

    public ConfirmDialogListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to dismissDialog on the setup-views class. Any other value goes to
        // onConfirmCancelled.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment$setupViews$5$1$1.dismissDialog(dialogInterface, i);
                return;
            default:
                WorkerHomeFragment.onConfirmCancelled(dialogInterface, i);
                return;
        }
    }

    public static final ConfirmDialogListener positiveInstance = new ConfirmDialogListener(0);
    public static final ConfirmDialogListener negativeInstance = new ConfirmDialogListener(1);
}
