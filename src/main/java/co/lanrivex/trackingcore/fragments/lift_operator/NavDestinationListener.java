/*
 * Receives NavController destination changes and hands them to a static handler on the fragment
 * stored at construction. The controller, destination and arguments bundle are passed on
 * unchanged.
 */
package co.lanrivex.trackingcore.fragments.lift_operator;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    // 0 forwards to LiftOperatorFragment, 1 to WorkerHomeFragment.
    public final int kind;
    /**
     * Held as Object. The constructor that stores it also fixes kind, so the cast in
     * onDestinationChanged always matches the stored fragment.
     */
    public final Object owner;

    public NavDestinationListener(LiftOperatorFragment liftOperatorFragment) {
        this.kind = 0;
        this.owner = liftOperatorFragment;
    }

    public NavDestinationListener(WorkerHomeFragment workerHomeFragment) {
        this.kind = 1;
        this.owner = workerHomeFragment;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // Only kinds 0 and 1 can be set, so the default branch covers exactly the
        // WorkerHomeFragment case.
        switch (this.kind) {
            case 0:
                LiftOperatorFragment.onDestinationChanged((LiftOperatorFragment) this.owner, navController, destination, bundle);
                return;
            default:
                WorkerHomeFragment.onDestinationChanged((WorkerHomeFragment) this.owner, navController, destination, bundle);
                return;
        }
    }
}
