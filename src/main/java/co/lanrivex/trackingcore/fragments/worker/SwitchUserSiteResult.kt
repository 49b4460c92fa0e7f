package co.lanrivex.trackingcore.fragments.worker

import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.WorkerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Handles the outcome of a site switch: a non-null error message means failure, null means
 * success.
 */
internal class SwitchUserSiteResult(
    private val fragment: WorkerHomeFragment,
    private val onUserSiteChanged: (Boolean) -> Unit
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        // Site change failed
        if (errorMessage != null) {
            // On failure the callback is reported only once the user taps OK.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.change_site_error_title)
                .setMessage(R.string.change_site_error_message)
                .setPositiveButton(
                    android.R.string.ok
                ) { _, _ -> onUserSiteChanged(false) }.show()
        }
        // Site change successful
        else {
            // Cached last data belonging to a different site is dropped so it is not shown for the
            // new site.
            PersistentData.clearWrongSite()
            // The old site's gate scan and sighting end; the refresh that follows scans for the
            // new site's gate.
            fragment.bluetoothNameListener.stopScan()
            fragment.bluetoothNameListener.isBrivoFoundInLastMinute = false
            if (PersistentData.lastData?.site != fragment.user.currentSite) {
                PersistentData.clearLastData()
            }
            onUserSiteChanged(true)
            // Skipped when the fragment is detached or hosted outside WorkerActivity.
            fragment.activity?.let {
                (it as? WorkerActivity)?.setupViews()
            }
        }
    }
}
