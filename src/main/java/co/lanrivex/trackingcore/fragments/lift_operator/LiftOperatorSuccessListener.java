/*
 * Supplies four shared, stateless success listeners, one per kind. Each forwards a task result
 * cast to Void to a handler for the hoist status write, the pickup confirmation, the safety
 * welcome confirmation or the tracker scan write.
 */
package co.lanrivex.trackingcore.fragments.lift_operator;

import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistActiveRequestFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment;
import co.lanrivex.trackingcore.tracker.Tracker;

public final class LiftOperatorSuccessListener implements tasks.SuccessListener {
    // Selects which handler onSuccess forwards to.
    public final int kind;

    public LiftOperatorSuccessListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 0 to 2 are explicit. Any other value, including the 3 used by trackerInstance,
        // goes to the tracker handler. Every cast to Void succeeds only for a null result.
        switch (this.kind) {
            case 0:
                LiftOperatorFragment.onHoistStatusWritten((Void) obj);
                return;
            case 1:
                HoistActiveRequestFragment.logPickupConfirmed((Void) obj);
                return;
            case 2:
                SafetyOrientationWelcomeFragment.onWelcomeConfirmed((Void) obj);
                return;
            default:
                Tracker.onScanWritten((Void) obj);
                return;
        }
    }

    /**
     * There is one instance per kind. Since kind is the only state, callers can share these rather
     * than build new listeners.
     */
    public static final LiftOperatorSuccessListener liftOperatorInstance = new LiftOperatorSuccessListener(0);
    public static final LiftOperatorSuccessListener hoistActiveInstance = new LiftOperatorSuccessListener(1);
    public static final LiftOperatorSuccessListener safetyWelcomeInstance = new LiftOperatorSuccessListener(2);
    public static final LiftOperatorSuccessListener trackerInstance = new LiftOperatorSuccessListener(3);
}
