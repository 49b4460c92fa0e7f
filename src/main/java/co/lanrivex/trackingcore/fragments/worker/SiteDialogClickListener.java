/*
 * Routes a dialog button press on the worker home screen to one of three handlers. Two confirm or
 * deny symptoms for a CovidSimpleStatment, and the third confirms a site change for a site id.
 * Each constructor fixes kind and fills the untyped subject and callback fields, which onClick
 * casts back.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.content.DialogInterface;

import co.lanrivex.trackingcore.model.CovidSimpleStatment;

import callbacks.Callback;
import callbacks.ValueCallback;

public final class SiteDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int kind;
    public final WorkerHomeFragment fragment;
    /**
     * Holds a CovidSimpleStatment for kinds 0 and 1, or a site id String for kind 2.
     */
    public final Object subject;
    /**
     * Holds a Callback for kinds 0 and 1, or a ValueCallback for kind 2.
     */
    public final Object callback;

    public SiteDialogClickListener(WorkerHomeFragment workerHomeFragment, CovidSimpleStatment statement, Callback callback) {
        this.kind = 1;
        this.fragment = workerHomeFragment;
        this.subject = statement;
        this.callback = callback;
    }

    public SiteDialogClickListener(WorkerHomeFragment workerHomeFragment, String siteId, ValueCallback callback) {
        this.kind = 2;
        this.fragment = workerHomeFragment;
        this.subject = siteId;
        this.callback = callback;
    }

    /**
     * Takes the same arguments as the first constructor in a different order. The argument order
     * alone selects kind 0 instead of 1, so swapping the arguments at a call site changes which
     * handler runs.
     */
    public SiteDialogClickListener(CovidSimpleStatment statement, WorkerHomeFragment workerHomeFragment, Callback callback) {
        this.kind = 0;
        this.subject = statement;
        this.fragment = workerHomeFragment;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                WorkerHomeFragment.onCovidSymptomsConfirmed((CovidSimpleStatment) this.subject, this.fragment, (Callback) this.callback, dialogInterface, i);
                return;
            case 1:
                WorkerHomeFragment.onCovidSymptomsDenied(this.fragment, (CovidSimpleStatment) this.subject, (Callback) this.callback, dialogInterface, i);
                return;
            default:
                WorkerHomeFragment.onSiteChangeConfirmed(this.fragment, (String) this.subject, (ValueCallback) this.callback, dialogInterface, i);
                return;
        }
    }
}
