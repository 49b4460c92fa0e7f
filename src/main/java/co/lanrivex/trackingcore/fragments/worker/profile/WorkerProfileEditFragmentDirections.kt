/*
 * Gives this screen the two worker graph-wide actions by delegating to WorkerNavGraphDirections;
 * the private constructor leaves only the companion functions.
 */
package co.lanrivex.trackingcore.fragments.worker.profile

import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class WorkerProfileEditFragmentDirections private constructor() {
  companion object {
    fun actionWorkerToProfile(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()
  }
}
