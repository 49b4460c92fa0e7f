/*
 * Lifecycle contract for a tracker: setup, observe, restart, stop, and status.
 */
package co.lanrivex.trackingcore.tracker

interface TrackerWrapper {
    fun setup()

    fun isCurrentlyObserving(): Boolean

    fun startObserving()

    fun restartObserving()

    fun stopObserving()
}
