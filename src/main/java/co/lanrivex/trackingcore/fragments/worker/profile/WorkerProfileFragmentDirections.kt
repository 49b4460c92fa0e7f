/*
 * Offers the profile screen's own argument-free action to the edit screen, plus the two worker
 * graph-wide actions delegated to WorkerNavGraphDirections.
 */
package co.lanrivex.trackingcore.fragments.worker.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class WorkerProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so ActionOnlyNavDirections returns an empty Bundle.
     */
    fun actionWorkerNavigationProfileToProfileEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_worker_navigation_profile_to_profile_edit)

    fun actionWorkerToProfile(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()
  }
}
