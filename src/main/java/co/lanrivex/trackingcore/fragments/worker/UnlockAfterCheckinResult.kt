/*
 * Calls tryUnlock with the stored button whatever the check-in result was.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.view.View

internal class UnlockAfterCheckinResult(
    private val fragment: WorkerHomeFragment,
    private val unlockButton: View
) : (Boolean) -> Unit {
    override fun invoke(isToExecute: Boolean) {
        fragment.tryUnlock(unlockButton)
    }
}
