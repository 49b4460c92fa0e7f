package co.lanrivex.trackingcore

import android.content.Context
import android.content.SharedPreferences
import co.lanrivex.trackingcore.model.Breadcrumb
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Settings and small state kept across starts, in the app's SharedPreferences.
 */
object PersistentData {
    internal val prefs: SharedPreferences
        get() = App.get().getSharedPreferences("lanrivex", Context.MODE_PRIVATE)

    private val json = Json { ignoreUnknownKeys = true }

    val scanDurationSeconds: Int
        get() = prefs.getInt("scanDurationSeconds", 10)

    fun saveScanDuration(seconds: Int) = prefs.edit().putInt("scanDurationSeconds", seconds).apply()

    val durationBetweenScansMinutes: Int
        get() = prefs.getInt("durationBetweenScansMinutes", 5)

    val sleepDurationBetweenScansSeconds: Int
        get() = durationBetweenScansMinutes * 60

    fun saveDurationBetweenScannsMinutes(minutes: Int) = prefs.edit().putInt("durationBetweenScansMinutes", minutes).apply()

    val lastKnownActivity: String?
        get() = prefs.getString("lastKnownActivity", null)

    fun saveLastKnownActivity(activity: String) = prefs.edit().putString("lastKnownActivity", activity).apply()

    /** The last breadcrumb the tracker computed. */
    var lastData: Breadcrumb?
        get() = prefs.getString("lastData", null)?.let { json.decodeFromString<Breadcrumb>(it) }
        set(value) = prefs.edit().putString("lastData", value?.let { json.encodeToString(it) }).apply()

    fun clearLastData() = prefs.edit().remove("lastData").apply()

    val lastScanTime: Long
        get() = prefs.getLong("lastScanTime", 0L)

    fun stampLastScan() = prefs.edit().putLong("lastScanTime", System.currentTimeMillis()).apply()

    val backgroundTrackingEnabled: Boolean
        get() = prefs.getBoolean("backgroundTrackingEnabled", true)

    fun saveBackgroundTrackingEnabled(enabled: Boolean) = prefs.edit().putBoolean("backgroundTrackingEnabled", enabled).apply()

    val beconsMeasuredPower: Int
        get() = prefs.getInt("beconsMeasuredPower", -59)

    fun saveBeconsMeasuredPower(power: Int) = prefs.edit().putInt("beconsMeasuredPower", power).apply()

    val beconsEnvironmentalFactor: Int
        get() = prefs.getInt("beconsEnvironmentalFactor", 2)

    fun saveBeconsEnvironmentalFactor(factor: Int) = prefs.edit().putInt("beconsEnvironmentalFactor", factor).apply()

    val breadcrumbLifeTimeCount: Long
        get() = prefs.getLong("breadcrumbLifeTimeCount", 0L)

    fun getAndIncreaseBreadcrumbLifeTimeCount(): Long {
        val count = breadcrumbLifeTimeCount
        prefs.edit().putLong("breadcrumbLifeTimeCount", count + 1).apply()
        return count
    }

    var configurationSetNumber: Int
        get() = prefs.getInt("configurationSetNumber", 0)
        set(value) = prefs.edit().putInt("configurationSetNumber", value).apply()

    val nullBeacoonTimestamp: Long?
        get() = if (prefs.contains("nullBeacoonTimestamp")) prefs.getLong("nullBeacoonTimestamp", 0L) else null

    fun stampNullBeacoonTimestamp() = prefs.edit().putLong("nullBeacoonTimestamp", System.currentTimeMillis()).apply()

    fun stampBeaconIsNotNull() = prefs.edit().remove("nullBeacoonTimestamp").putBoolean("isLastReportExit", false).apply()

    val isLastReportExit: Boolean
        get() = prefs.getBoolean("isLastReportExit", false)

    fun stampLastReportExit() = prefs.edit().putBoolean("isLastReportExit", true).apply()

    val wrongSiteId: String?
        get() = prefs.getString("wrongSiteId", null)

    fun stampWrongBeaconSiteId(siteId: String) = prefs.edit().putString("wrongSiteId", siteId).apply()

    fun clearWrongSite() = prefs.edit().remove("wrongSiteId").apply()

    /** How long a team member's last breadcrumb without a beacon is still shown as on site. */
    val siteyeDisplayTolerancMS: Long
        get() = prefs.getLong("siteyeDisplayTolerancMS", 15 * 60 * 1000L)

    fun getSafetyNotificationIds(): List<String>? = prefs.getStringSet("safetyNotificationIds", null)?.toList()

    fun setSafetyNotificationIds(ids: List<String>) = prefs.edit().putStringSet("safetyNotificationIds", ids.toSet()).apply()

    fun getUserAccessRequestId(): String? = prefs.getString("userAccessRequestId", null)

    fun setUserAccessRequestID(id: String) = prefs.edit().putString("userAccessRequestId", id).apply()

    fun isStarbuck1ToBeShown(): Boolean = !prefs.getBoolean("starbucks1Shown", false)

    fun stampStarbucks1Shown() = prefs.edit().putBoolean("starbucks1Shown", true).apply()
}
