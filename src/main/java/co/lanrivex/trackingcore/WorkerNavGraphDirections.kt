package co.lanrivex.trackingcore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the worker navigation graph.
 */
class WorkerNavGraphDirections private constructor() {
  companion object {
    fun actionWorkerToWorkerHome(): NavDirections = ActionOnlyNavDirections(R.id.action_worker_to_worker_home)

    fun actionWorkerToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_worker_to_profile)
  }
}
