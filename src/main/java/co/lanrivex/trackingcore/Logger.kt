package co.lanrivex.trackingcore

import android.util.Log

/**
 * The app's log: debug lines and errors under one tag.
 */
object Logger {
    private const val TAG = "Lanrivex"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
