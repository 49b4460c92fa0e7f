/*
 * Lets one listener class serve both the title view and the close view of a
 * WorkerSheetBaseFragment. It passes the fragment and the clicked view to the matching static
 * handler.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;
    public final WorkerSheetBaseFragment fragment;

    public SheetClickListener(WorkerSheetBaseFragment workerSheetBaseFragment, int i) {
        this.kind = i;
        this.fragment = workerSheetBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the title handler, and every other kind goes to the close handler.
        switch (this.kind) {
            case 0:
                WorkerSheetBaseFragment.handleTitleClick(this.fragment, view);
                return;
            default:
                WorkerSheetBaseFragment.handleCloseClick(this.fragment, view);
                return;
        }
    }
}
