/*
 * Holds one sighting record: the site, who spotted it, its name, signal strength (rssi),
 * manufacturer data and two timestamps.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.ServerTimestamp

/**
 * Only timestamp has no default, so every constructor call must pass it, even as null.
 */
@Serializable
data class Bimba(
    var id: String? = null,
    var site: String? = null,
    var spottedBy: String? = null,
    var name: String? = null,
    var rssi: Double? = null,
    val manufacturerData: List<ManufacturerSpecificData>? = null,
    @ServerTimestamp
    @Contextual
    var sightingTimestamp: Timestamp? = null,
    @ServerTimestamp
    @Contextual
    var timestamp: Timestamp?
)
