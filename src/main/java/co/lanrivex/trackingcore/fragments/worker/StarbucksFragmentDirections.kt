/*
 * Navigation actions from this fragment to the profile and worker home screens, forwarded to the
 * worker graph's global directions.
 */
package co.lanrivex.trackingcore.fragments.worker

import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.WorkerNavGraphDirections

class StarbucksFragmentDirections private constructor() {
  companion object {
    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionWorkerToWorkerHome(): NavDirections = WorkerNavGraphDirections.actionWorkerToWorkerHome()
  }
}
