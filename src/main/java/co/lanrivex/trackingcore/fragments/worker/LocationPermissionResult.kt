/*
 * Handles the outcome of the permission request started by the toolbox elevator button. On a
 * grant, it hides WorkerActivity's bottom navigation, navigates to the lift call screen and logs
 * prd_hoist_start. On a refusal, it shows a dialog explaining that location permission is needed.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.WorkerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class LocationPermissionResult(
    private val fragment: WorkerHomeFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The bottom navigation is hidden only when the host is a WorkerActivity, but navigation
        // and logging run on every grant.
        if (result) {
            (fragment.activity as? WorkerActivity)?.hideBottomNavigation()
            fragment.findNavController()
                .navigate(R.id.action_worker_navigation_home_to_liftCallFragment)
            AnalyticsHelper.logEvent("prd_hoist_start")
        } else {
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.location_permission_title)
                .setMessage(R.string.location_permission_message)
                .setPositiveButton(
                    fragment.resources.getString(android.R.string.ok)
                ) { dialog, buttonIndex -> dismissDialog(dialog, buttonIndex) }
                .show()
        }
    }

    private companion object {
        /**
         * This only closes the dialog and does not ask for the permission again.
         */
        fun dismissDialog(dialog: DialogInterface, buttonIndex: Int) = dialog.dismiss()
    }
}
