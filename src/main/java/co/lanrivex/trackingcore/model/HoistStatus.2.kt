package co.lanrivex.trackingcore.model

import annotations.AutoTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import time.Timestamp

/**
 * Every field is nullable with a default, so a record missing any key still decodes. lastLevelIdx
 * defaults to -999, apart from real level indices. Timestamp fields need a contextual serializer
 * registered.
 */
@Serializable
data class HoistStatus(
    var channelName: String? = null,
    var deviceName: String? = null,
    var status: String? = "UNKNOWN",
    var lastLevelIdx: Int? = -999,
    var lastLevelName: String? = null,
    var lastSeenByUserId: String? = null,
    var lastHoistBreadcrumbId: String? = null,
    var lastBreadcrumbId: String? = null,
    var currentOpertorUid: String? = null,
    var onBreak: Boolean? = null,
    @Contextual
    @AutoTimestamp
    var lastUpdate: Timestamp? = null,
    var operatorReportedLevelName: String? = null,
    var operatorReportedLevelIdx: Int? = null,
    @Contextual
    var operatorReportedTimestamp: Timestamp? = null
)
