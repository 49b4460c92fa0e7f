/*
 * Forwards a task failure to the object stored at construction. That object is a worker-home,
 * fever-check, hoist-request or worker-hoist fragment, a pending ResultFlow, or a
 * RemoteConfigManager. Each constructor overload fixes kind to match the type it stores, so
 * onFailure can cast target back to that type.
 */
package co.lanrivex.trackingcore.fragments.worker;

import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStamentFeverCheck;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.WorkerHoistFragment;

import com.google.firebase.perf.config.RemoteConfigManager;

import flows.ResultFlow;
import results.ResultHolder;
import tasks.FailureListener;

public final class WorkerFailureListener implements FailureListener {
    // Selects which handler onFailure forwards to.
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the six targets. kind records which cast
     * applies.
     */
    public final Object target;

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                WorkerHomeFragment.onCheckOutFailed((WorkerHomeFragment) this.target, exc);
                return;
            case 1:
                CovidStamentFeverCheck.handleCheckoutFailure((CovidStamentFeverCheck) this.target, exc);
                return;
            case 2:
                HoistRequestFragment.onCallHoistFailed((HoistRequestFragment) this.target, exc);
                return;
            case 3:
                WorkerHoistFragment.onHoistRequestFailed((WorkerHoistFragment) this.target, exc);
                return;
            case 4:
                // Unlike the other branches, this one acts on the target directly rather than
                // through a static handler. It records the exception with fail before calling
                // complete. The holder must be a ResultFlow.Pending at runtime, or this cast
                // throws ClassCastException.
                ResultFlow.Pending pending = (ResultFlow.Pending) (ResultHolder) this.target;
                pending.fail(exc);
                pending.complete();
                return;
            default:
                // Only the RemoteConfigManager constructor sets kind 5, so this default branch
                // serves that target alone.
                RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
                return;
        }
    }

    public WorkerFailureListener(WorkerHomeFragment workerHomeFragment) {
        this.kind = 0;
        this.target = workerHomeFragment;
    }

    public WorkerFailureListener(CovidStamentFeverCheck covidStamentFeverCheck) {
        this.kind = 1;
        this.target = covidStamentFeverCheck;
    }

    public WorkerFailureListener(HoistRequestFragment hoistRequestFragment) {
        this.kind = 2;
        this.target = hoistRequestFragment;
    }

    public WorkerFailureListener(WorkerHoistFragment workerHoistFragment) {
        this.kind = 3;
        this.target = workerHoistFragment;
    }

    /**
     * Sets kind 5 rather than 4, even though it is declared before the ResultHolder overload. The
     * number, not the declaration order, decides the branch in onFailure.
     */
    public WorkerFailureListener(RemoteConfigManager remoteConfigManager) {
        this.kind = 5;
        this.target = remoteConfigManager;
    }

    public WorkerFailureListener(ResultHolder resultHolder) {
        this.kind = 4;
        this.target = resultHolder;
    }
}
