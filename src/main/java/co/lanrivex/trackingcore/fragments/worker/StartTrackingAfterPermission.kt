/*
 * This stateless callback calls App's startTackingService through App.get().
 */
package co.lanrivex.trackingcore.fragments.worker

import co.lanrivex.trackingcore.App

internal object StartTrackingAfterPermission : () -> Unit {
    override fun invoke() {
        App.get().startTackingService()
    }
}
