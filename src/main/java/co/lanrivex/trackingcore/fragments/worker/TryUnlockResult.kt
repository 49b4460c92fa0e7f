/*
 * Runs when an unlock attempt ends. It restores the unlock button and hides the progress bar,
 * records any error on the fragment's unlockRequest, and then calls createUnlockRequest(true).
 */
package co.lanrivex.trackingcore.fragments.worker

import android.view.View
import android.widget.ProgressBar
import co.lanrivex.trackingcore.R

internal class TryUnlockResult(
    private val unlockButton: View,
    private val fragment: WorkerHomeFragment
) : (String?) -> Unit {
    override fun invoke(postError: String?) {
        unlockButton.isClickable = true
        unlockButton.isEnabled = true
        unlockButton.alpha = 1.0f
        fragment.view!!.findViewById<ProgressBar>(R.id.unlock_gate_progressbar).visibility =
            View.INVISIBLE
        // A null postError adds nothing to errors.
        if (postError != null) {
            fragment.unlockRequest.errors.add(postError)
        }
        fragment.createUnlockRequest(true)
    }
}
