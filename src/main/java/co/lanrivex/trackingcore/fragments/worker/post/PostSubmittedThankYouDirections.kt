/*
 * Lists the navigation actions reachable from PostSubmittedThankYou. The two worker-wide actions
 * come from WorkerNavGraphDirections, and the return to worker home is an action with no arguments
 * whose id is the one the fragment navigates with directly.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class PostSubmittedThankYouDirections private constructor() {
  companion object {
    fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()

    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionPostSubmittedThankYouToWorkerNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postSubmittedThankYou_to_worker_navigation_home)
  }
}
