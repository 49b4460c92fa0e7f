/*
 * Plain, non-serializable holder for a device's channel, operator, break flag and deviceBleStatus.
 */
package co.lanrivex.trackingcore.model

/**
 * onBreak defaults to false here, whereas HoistStatus defaults it to null.
 */
data class HoistStatusMinimal(
    var channelName: String? = null,
    var deviceName: String? = null,
    var currentOpertorUid: String? = null,
    var onBreak: Boolean? = false,
    var deviceBleStatus: String? = null,
)
