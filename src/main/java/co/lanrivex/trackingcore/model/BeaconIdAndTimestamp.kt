/*
 * Pairs a beacon identifier with a Long time value; both are mutable.
 */
package co.lanrivex.trackingcore.model

data class BeaconIdAndTimestamp(
    var beaconId: String,
    var time: Long
)
