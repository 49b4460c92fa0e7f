/*
 * This callback sets the binding's isCheckInDisabled back to false.
 */
package co.lanrivex.trackingcore.fragments.worker

internal class ResetCheckInDisabled(
    private val fragment: WorkerHomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.isCheckInDisabled = false
    }
}
