package co.lanrivex.trackingcore

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings and small state kept across starts, in the app's SharedPreferences.
 */
object PersistentData {
    private val prefs: SharedPreferences
        get() = App.get().getSharedPreferences("lanrivex", Context.MODE_PRIVATE)
}
