/*
 * Offers only the two graph-wide actions from the detail screen, each delegating to
 * WorkerNavGraphDirections; the detail screen defines no action of its own.
 */
package co.lanrivex.trackingcore.fragments.worker.feed

import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class WorkerFeedItemFragmentDirections private constructor() {
  public companion object {
    public fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()

    public fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()
  }
}
