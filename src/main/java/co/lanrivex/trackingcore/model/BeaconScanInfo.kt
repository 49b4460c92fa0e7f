/*
 * A serializable record of a name, its average RSSI and its scan count; every field is nullable.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

@Serializable
data class BeaconScanInfo(
    var name: String? = null,
    var avgRssi: Double? = null,
    var totalScans: Int? = null
)
