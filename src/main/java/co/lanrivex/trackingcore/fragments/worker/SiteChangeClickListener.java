/*
 * A dialog button listener for two site-related flows. One retries an unlock with a fragment and a
 * view, and the other retries a site change with a Handler and the change-site runnable. Both
 * stored objects are kept untyped and recast in onClick according to kind.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

public final class SiteChangeClickListener implements DialogInterface.OnClickListener {
    // 0: fragment and view, 1: handler and site change runnable.
    public final int kind;
    public final Object first;
    public final Object second;

    public SiteChangeClickListener(Handler handler, WorkerHomeFragment$setupViews$changeSiteRunnable$1 runnable) {
        this.kind = 1;
        this.first = handler;
        this.second = runnable;
    }

    public SiteChangeClickListener(WorkerHomeFragment workerHomeFragment, View view) {
        this.kind = 0;
        this.first = workerHomeFragment;
        this.second = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The constructor overloads fix kind together with the stored types, so each cast matches.
        // The default branch is reached only for kind 1.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment.onUnlockRetryConfirmed((WorkerHomeFragment) this.first, (View) this.second, dialogInterface, i);
                return;
            default:
                WorkerHomeFragment$setupViews$changeSiteRunnable$1.onChangeSiteRetry((Handler) this.first, (WorkerHomeFragment$setupViews$changeSiteRunnable$1) this.second, dialogInterface, i);
                return;
        }
    }
}
