package co.lanrivex.trackingcore.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Operator report wins when at or after lastUpdate, or when lastUpdate is newer by more than the
 * remote-config timeout; e.g. timeout 300 gives 1000s newer uses operator, 100s uses
 * lastLevelName.
 */
fun HoistStatus.getLevelNameString(): String? {
    return if (this.operatorReportedTimestamp == null || this.lastUpdate == null) {
        this.lastLevelName
    } else {
        val date1 = this.operatorReportedTimestamp!!.toDate()
        val date2 = this.lastUpdate!!.toDate()
        if (date1.after(date2) || date1 == date2) {
            this.operatorReportedLevelName
        } else {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val timeoutSeconds = remoteConfig.getLong("hoist_operator_level_override_timeout_seconds")
            if (date2.time - date1.time > timeoutSeconds * 1000) this.operatorReportedLevelName else this.lastLevelName
        }
    }
}

val HoistStatus.uiStatus: CarDislayStaus
    get() = CarDislayStaus.fromApiValue(this.status)
