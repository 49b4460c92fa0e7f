/*
 * Handles success results with three shared constants. Kind 0 calls App.c, kind 1 calls the lift
 * operator requests adapter, and kind 2 or any other value calls OnGoingTrackingService.a. Every
 * branch casts the result to Void, so a result of another type throws ClassCastException.
 */
package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorFragment;
import co.lanrivex.trackingcore.services.OnGoingTrackingService;

public final class VoidSuccessDispatcher implements ha.d_2 {
    public static final VoidSuccessDispatcher appSuccess = new VoidSuccessDispatcher(0);
    public static final VoidSuccessDispatcher liftOperatorSuccess = new VoidSuccessDispatcher(1);
    public static final VoidSuccessDispatcher onGoingTrackingSuccess = new VoidSuccessDispatcher(2);
    /**
     * Set only in the constructor. A value outside 0 to 2 behaves like kind 2.
     */
    public final int kind;

    public VoidSuccessDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.kind) {
            case 0:
                App.c((Void)result);
                return;
            case 1:
                LiftOperatorFragment.RequestsAdapter.f((Void)result);
                return;
            default:
                OnGoingTrackingService.a((Void)result);
        }
    }
}
