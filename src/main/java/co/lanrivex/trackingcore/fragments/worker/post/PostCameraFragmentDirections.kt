/*
 * Navigation directions for the camera screen: two global worker actions delegate to
 * WorkerNavGraphDirections, and one argument-free action leads to the approval screen.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class PostCameraFragmentDirections private constructor() {
  companion object {
    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionWorkerToWorkerHome(): NavDirections = WorkerNavGraphDirections.actionWorkerToWorkerHome()
    
    fun actionPostCameraFragmentToPostApprovalFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_postCameraFragment_to_postApprovalFragment)
  }
}
