/*
 * Carries a flag, an owner and a payload into a success handler for a worker check-out, a worker
 * check-in or a fever-check check-in. Which handler runs is fixed by the constructor used.
 */
package co.lanrivex.trackingcore.fragments.worker;

import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStamentFeverCheck;
import co.lanrivex.trackingcore.model.Covid19Statement;

import com.google.firebase.perf.metrics.Trace;

import records.CheckoutRecord;

public final class WorkerSuccessListener implements tasks.SuccessListener {
    // Selects which handler onSuccess forwards to.
    public final int kind;
    public final Object owner;
    /**
     * Holds a CheckoutRecord for kind 0, a Trace for kind 1, or a Covid19Statement for kind 2.
     */
    public final Object payload;
    public final boolean flag;

    public WorkerSuccessListener(CovidStamentFeverCheck covidStamentFeverCheck, Covid19Statement statement, boolean z) {
        this.kind = 2;
        this.owner = covidStamentFeverCheck;
        this.payload = statement;
        this.flag = z;
    }

    /**
     * The two boolean-first constructors differ only in payload type. Passing a Trace selects
     * check-in, and passing a CheckoutRecord selects check-out.
     */
    public WorkerSuccessListener(boolean z, WorkerHomeFragment workerHomeFragment, Trace trace) {
        this.kind = 1;
        this.flag = z;
        this.owner = workerHomeFragment;
        this.payload = trace;
    }

    public WorkerSuccessListener(boolean z, WorkerHomeFragment workerHomeFragment, CheckoutRecord checkoutRecord) {
        this.kind = 0;
        this.flag = z;
        this.owner = workerHomeFragment;
        this.payload = checkoutRecord;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        // The default branch serves only kind 2. Every branch casts the result to Void, which only
        // a null result passes.
        switch (this.kind) {
            case 0:
                WorkerHomeFragment.onCheckOutSucceeded(this.flag, (WorkerHomeFragment) this.owner, (CheckoutRecord) this.payload, (Void) obj);
                return;
            case 1:
                WorkerHomeFragment.onCheckInSucceeded(this.flag, (WorkerHomeFragment) this.owner, (Trace) this.payload, (Void) obj);
                return;
            default:
                CovidStamentFeverCheck.handleCheckinSuccess((CovidStamentFeverCheck) this.owner, (Covid19Statement) this.payload, this.flag, (Void) obj);
                return;
        }
    }
}
