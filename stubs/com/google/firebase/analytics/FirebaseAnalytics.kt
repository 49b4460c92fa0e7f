// Stand-in for Firebase Analytics (not served here): events are logged to the device log instead
// of being sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", "$name $params")
    }

    /** Logged as a screen_view event. */
    fun setCurrentScreen(activity: android.app.Activity, screenName: String?, screenClassOverride: String?) {
        logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }

    object Param {
        const val ITEM_NAME = "item_name"
        const val VALUE = "value"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
