/*
 * Gives this screen two navigation actions, worker home and profile. Each returns the same
 * NavDirections as the matching action in WorkerNavGraphDirections.
 */
package co.lanrivex.trackingcore.fragments.worker.hoist_request

import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class WorkerHoistFragmentDirections private constructor() {
    companion object {
        fun actionWorkerToWorkerHome(): NavDirections {
            return WorkerNavGraphDirections.actionWorkerToWorkerHome()
        }

        fun actionWorkerToProfile(): NavDirections {
            return WorkerNavGraphDirections.actionWorkerToProfile()
        }
    }
}
