/*
 * Binds a boolean to either a View or a WorkerHomeFragment for a success callback. The View form
 * reports a lift operator break status update, and the fragment form receives a fetched statement
 * result.
 */
package co.lanrivex.trackingcore.fragments.lift_operator;

import android.view.View;

import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;

import com.google.firebase.firestore.h_2;

public final class ViewBoolSuccessListener implements tasks.SuccessListener {
    // 0 forwards to LiftOperatorFragment, 1 to WorkerHomeFragment.
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ViewBoolSuccessListener(View view, boolean z) {
        this.kind = 0;
        this.target = view;
        this.flag = z;
    }

    public ViewBoolSuccessListener(WorkerHomeFragment workerHomeFragment, boolean z) {
        this.kind = 1;
        this.target = workerHomeFragment;
        this.flag = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 0 expects a null Void result. Kind 1, reached through default, casts the result to
        // h_2. Both branches pass the stored flag through unchanged.
        switch (this.kind) {
            case 0:
                LiftOperatorFragment.onBreakStatusUpdated((View) this.target, this.flag, (Void) obj);
                return;
            default:
                WorkerHomeFragment.onCovidStatmentFetched((WorkerHomeFragment) this.target, this.flag, (h_2) obj);
                return;
        }
    }
}
