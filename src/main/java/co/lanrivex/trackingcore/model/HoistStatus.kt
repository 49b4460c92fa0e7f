/*
 * Models a device's stored status and picks which level name to show, choosing between the last
 * recorded level and an operator-reported level by comparing their timestamps against a
 * remote-config timeout. The display status is derived from the raw status string on each read.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.Timestamp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Operator report wins when at or after lastUpdate, or while lastUpdate is newer by no more than
 * the remote-config timeout; e.g. timeout 300 gives 100s newer uses operator, 1000s uses
 * lastLevelName.
 */
fun HoistStatus.getLevelNameString(): String? {
    // If either timestamp is missing, no comparison is possible, so lastLevelName is returned even
    // when an operator report exists.
    return if (this.operatorReportedTimestamp == null || this.lastUpdate == null) {
        this.lastLevelName
    } else {
        val date1 = this.operatorReportedTimestamp!!.toDate()
        val date2 = this.lastUpdate!!.toDate()
        // Equal timestamps count as the operator report being current.
        if (date1.after(date2) || date1 == date2) {
            this.operatorReportedLevelName
        } else {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // If the key has no value, getLong yields 0, so any strictly newer lastUpdate falls
            // back to lastLevelName.
            val timeoutSeconds = remoteConfig.getLong("hoist_operator_level_override_timeout_seconds")
            // The gap is in milliseconds and the test is strict, so with timeout 300 a gap of
            // exactly 300000 ms still keeps the operator value.
            if (date2.time - date1.time > timeoutSeconds * 1000) this.lastLevelName else this.operatorReportedLevelName
        }
    }
}

/**
 * Recomputed from status on every access; nothing is cached.
 */
val HoistStatus.uiStatus: CarDislayStaus
    get() = CarDislayStaus.fromApiValue(this.status)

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
    @ServerTimestamp
    var lastUpdate: Timestamp? = null,
    var operatorReportedLevelName: String? = null,
    var operatorReportedLevelIdx: Int? = null,
    @Contextual
    var operatorReportedTimestamp: Timestamp? = null
)
