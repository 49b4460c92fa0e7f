/*
 * Builds NavDirections for the fever check screen. The two local actions wrap their action ids
 * with no arguments, and the worker graph actions are delegated to WorkerNavGraphDirections, so
 * they resolve to the same global destinations.
 */
package co.lanrivex.trackingcore.fragments.worker.covidstatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections

class CovidStamentFeverCheckDirections private constructor() {
  companion object {
    fun actionCovidStamentFeverCheckToSiteEntryApprovalFargment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_covidStamentFeverCheck_to_siteEntryApprovalFargment)

    fun actionCovidStamentFeverCheckToCovidStatmentManagerReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_covidStamentFeverCheck_to_covidStatmentManagerReviewFragment)

    /**
     * Shares the worker graph's global action, so any screen in the graph can reach worker home.
     */
    fun actionWorkerToWorkerHome(): NavDirections = WorkerNavGraphDirections.actionWorkerToWorkerHome()

    fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()
  }
}
