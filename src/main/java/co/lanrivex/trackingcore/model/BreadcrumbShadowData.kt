/*
 * Holds three nullable beacon identifiers and three nullable Firebase timestamps in one
 * kotlinx-serializable record.
 */
package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.utils.Utils
import com.google.firebase.Timestamp
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from input decode to null; the Timestamp fields
 * name a serializer from Utils because kotlinx.serialization cannot encode a Firebase Timestamp by
 * itself.
 */
@Serializable
data class BreadcrumbShadowData(
    var uniqueBeaconId: String? = null,
    var levelBeaconId: String? = null,
    var areaBeaconId: String? = null,
    @Serializable(with = Utils.Companion.TimestampSerializer::class)
    var beaconIdFirstArrivalTime: Timestamp? = null,
    @Serializable(with = Utils.Companion.TimestampSerializer::class)
    var areaNameFirstArrivalTime: Timestamp? = null,
    @Serializable(with = Utils.Companion.TimestampSerializer::class)
    var levelFirstArrivalTime: Timestamp? = null,
)
