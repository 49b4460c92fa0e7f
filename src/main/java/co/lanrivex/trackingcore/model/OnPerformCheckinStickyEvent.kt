/*
 * Event data holding an optional check-in timestamp, which is null by default.
 */
package co.lanrivex.trackingcore.model

data class OnPerformCheckinStickyEvent(
    val timestamp: Long? = null
)
