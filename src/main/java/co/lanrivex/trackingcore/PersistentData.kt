package co.lanrivex.trackingcore

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings and small state kept across starts, in the app's SharedPreferences.
 */
object PersistentData {
    private val prefs: SharedPreferences
        get() = App.get().getSharedPreferences("lanrivex", Context.MODE_PRIVATE)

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
}
