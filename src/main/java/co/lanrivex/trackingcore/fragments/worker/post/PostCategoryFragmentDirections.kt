/*
 * Lists the navigation actions reachable from PostCategoryFragment. The two worker-wide actions
 * are passed through from WorkerNavGraphDirections, and the move to the camera screen is an action
 * with no arguments.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

/**
 * Only the companion functions are meant to be used; the private constructor blocks instances.
 */
class PostCategoryFragmentDirections private constructor() {
  companion object {
    fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()

    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionPostCategoryFragmentToPostCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postCategoryFragment_to_postCameraFragment)
  }
}
