/*
 * Supplies NavDirections for leaving the approval screen. One action goes to the thank-you
 * destination with no arguments, and two worker-graph actions are passed on to
 * WorkerNavGraphDirections.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

/**
 * The private constructor means this class is only used through its companion functions.
 */
class PostApprovalFragmentDirections private constructor() {
  companion object {
    fun actionPostApprovalFragmentToPostSubmittedThankYou(): NavDirections = ActionOnlyNavDirections(R.id.action_postApprovalFragment_to_postSubmittedThankYou)

    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()

    fun actionWorkerToWorkerHome(): NavDirections = WorkerNavGraphDirections.actionWorkerToWorkerHome()
  }
}
