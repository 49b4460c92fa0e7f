/*
 * Shows a non-cancelable dialog asking the user to confirm moving from App's current user site to
 * newSiteId. Confirming calls callSwitchUserSite, which closes the dialog through
 * ChangeSiteDismissResult when it finishes. Cancelling reposts this same runnable on
 * changeSiteHandler, so the prompt returns later.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ChangeSiteRunnable(
    private val fragment: WorkerHomeFragment,
    private val newSiteId: String,
    private val changeSiteHandler: Handler
) : Runnable {
    override fun run() {
        // Because setCancelable(false) is set, back presses and outside taps cannot close the
        // prompt, so only the two buttons end it.
        val builder = MaterialAlertDialogBuilder(fragment.requireContext())
            .setCancelable(false)
            .setTitle(R.string.change_site_alert_title)
            .setMessage(
                fragment.requireContext()
                    .getString(
                        R.string.change_site_alert_message,
                        App.get().userSite.id,
                        newSiteId
                    )
            )
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, button -> onChangeSiteRetry(changeSiteHandler, this@ChangeSiteRunnable, dialog, button) }
        // show() must come first, because getButton returns the button only once the dialog has
        // been created.
        val dialog = builder.show()
        // Replace the default positive handler so the dialog stays open until the switch finishes
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener { view -> onChangeSiteConfirmed(fragment, newSiteId, dialog, view) }
    }

    private companion object {
        fun onChangeSiteConfirmed(
            fragment: WorkerHomeFragment,
            newSiteId: String,
            dialog: AlertDialog,
            view: View
        ) {
            // This blocks further taps, so one dialog cannot start a second switch while the first
            // is running.
            view.isClickable = false
            fragment.callSwitchUserSite(
                newSiteId,
                ChangeSiteDismissResult(
                    dialog,
                    fragment
                )
            )
        }

        fun onChangeSiteRetry(
            changeSiteHandler: Handler,
            changeSiteRunnable: ChangeSiteRunnable,
            dialog: DialogInterface,
            button: Int
        ) {
            // The delay is 15 * 60 * 1000 = 900,000 ms, or 15 minutes. The same instance is
            // posted, so the prompt reappears with the same newSiteId.
            changeSiteHandler.postDelayed(changeSiteRunnable, 15 * 60 * 1000L)
        }
    }
}
