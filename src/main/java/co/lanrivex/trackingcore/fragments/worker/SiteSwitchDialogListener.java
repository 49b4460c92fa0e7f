/*
 * Forwards a dialog button press, together with a stored ValueCallback, to either the site-change
 * failure notifier or the site-change cancel handler, chosen by kind.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.content.DialogInterface;

import callbacks.ValueCallback;

public final class SiteSwitchDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;
    public final ValueCallback callback;

    public SiteSwitchDialogListener(ValueCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 reports the failure, and any other value is treated as cancellation. Both
        // handlers receive the same stored callback along with the dialog and button index.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment$callSwitchUserSite$1.notifySiteChangeFailed(this.callback, dialogInterface, i);
                return;
            default:
                WorkerHomeFragment.onSiteChangeCancelled(this.callback, dialogInterface, i);
                return;
        }
    }
}
