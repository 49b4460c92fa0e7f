/*
 * When told to proceed, it runs performCheckInWithCovidQuestionIfNeeded and hands it
 * ResetCheckInDisabled. Otherwise it clears isCheckInDisabled straight away.
 */
package co.lanrivex.trackingcore.fragments.worker

internal class PerformCheckInResult(
    private val fragment: WorkerHomeFragment
) : (Boolean) -> Unit {
    override fun invoke(isToExecute: Boolean) {
        if (isToExecute) {
            fragment.performCheckInWithCovidQuestionIfNeeded(ResetCheckInDisabled(fragment))
        } else {
            fragment.binding.isCheckInDisabled = false
        }
    }
}
