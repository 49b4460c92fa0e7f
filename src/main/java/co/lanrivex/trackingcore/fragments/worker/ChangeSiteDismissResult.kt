/*
 * Serves as the completion callback for a site switch: it always closes the dialog, and it
 * rebuilds the fragment's views only when the site actually changed.
 */
package co.lanrivex.trackingcore.fragments.worker

import androidx.appcompat.app.AlertDialog

internal class ChangeSiteDismissResult(
    private val dialog: AlertDialog,
    private val fragment: WorkerHomeFragment
) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        dialog.dismiss()
        if (changed) {
            fragment.setupViews()
        }
    }
}
