/*
 * Forwards a dialog button click, depending on which constructor built the listener. It goes
 * either to the consult-OK handler with a stored Callback or to the unlock-cancel handler with the
 * stored WorkerHomeFragment.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.content.DialogInterface;

import callbacks.Callback;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0 holds a callback, 1 holds the WorkerHomeFragment.
    public final int kind;
    public final Object target;

    public DialogClickListener(WorkerHomeFragment workerHomeFragment) {
        this.kind = 1;
        this.target = workerHomeFragment;
    }

    public DialogClickListener(Callback callback) {
        this.kind = 0;
        this.target = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind is only ever 0 or 1 and is set by the matching constructor overload, so the cast of
        // target always fits. Default serves the fragment case.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment.onConsultOkClicked((Callback) this.target, dialogInterface, i);
                return;
            default:
                WorkerHomeFragment.onCancelUnlockRequest((WorkerHomeFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
