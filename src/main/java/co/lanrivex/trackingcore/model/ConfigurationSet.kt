/*
 * Holds scan timing settings that are serialized under snake_case keys, and both values default to
 * zero when absent.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationSet(
    @SerialName("scan_duration")
    var scanDuration: Int = 0,
    @SerialName("duration_between")
    var durationBetween: Int = 0 // Scan Interval in mins
)
