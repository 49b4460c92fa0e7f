/*
 * Builds NavDirections for the manager review screen. Three local actions wrap their action ids
 * with no arguments, covering the fever check, site entry approval and worker home. Worker graph
 * actions are delegated to WorkerNavGraphDirections.
 */
package co.lanrivex.trackingcore.fragments.worker.covidstatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class CovidStatmentManagerReviewFragmentDirections private constructor() {
  companion object {
    /**
     * Target when the statement has no check-in fever result yet.
     */
    fun actionCovidStatmentManagerReviewFragmentToCovidStamentFeverCheck(): NavDirections =
        ActionOnlyNavDirections(R.id.action_covidStatmentManagerReviewFragment_to_covidStamentFeverCheck)

    fun actionCovidStatmentManagerReviewFragmentToSiteEntryApprovalFargment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_covidStatmentManagerReviewFragment_to_siteEntryApprovalFargment)

    fun actionCovidStatmentManagerReviewFragmentToWorkerNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_covidStatmentManagerReviewFragment_to_worker_navigation_home)

    /**
     * This global action is separate from the local worker home action above; both are exposed.
     */
    fun actionWorkerToWorkerHome(): NavDirections = WorkerNavGraphDirections.actionWorkerToWorkerHome()

    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()
  }
}
