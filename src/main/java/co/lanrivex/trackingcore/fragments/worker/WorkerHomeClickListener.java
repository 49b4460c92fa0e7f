/*
 * Lets one listener class handle seven worker-home buttons. The kind given at construction picks
 * the handler, and each handler receives the stored WorkerHomeFragment and the clicked view.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.view.View;

public final class WorkerHomeClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;
    public final WorkerHomeFragment fragment;

    public WorkerHomeClickListener(WorkerHomeFragment workerHomeFragment, int i) {
        this.kind = i;
        this.fragment = workerHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the toolbox handler on the setup-views class rather than on the fragment
        // itself. Values of 6 and above, and negative values, all fall to the unlock-gate handler,
        // so a mistyped kind runs that handler instead of failing.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment$setupViews$5.onToolboxClicked(this.fragment, view);
                return;
            case 1:
                WorkerHomeFragment.onBigCheckinClick(this.fragment, view);
                return;
            case 2:
                WorkerHomeFragment.onCheckInToggleClick(this.fragment, view);
                return;
            case 3:
                WorkerHomeFragment.onMaterialToolboxClick(this.fragment, view);
                return;
            case 4:
                WorkerHomeFragment.onSafetyToolboxClick(this.fragment, view);
                return;
            case 5:
                WorkerHomeFragment.onRoadblockToolboxClick(this.fragment, view);
                return;
            default:
                WorkerHomeFragment.onUnlockGateClick(this.fragment, view);
                return;
        }
    }
}
