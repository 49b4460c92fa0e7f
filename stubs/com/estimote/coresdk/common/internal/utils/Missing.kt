// Plain stand-in for the Estimote core SDK's internal utilities (not served): its log hands on to
// Android's; the authentication maths holds no keys and computes nothing.
package com.estimote.coresdk.common.internal.utils

import android.util.Log
import com.estimote.coresdk.recognition.utils.MacAddress

object L {
    private const val TAG = "Estimote"

    @JvmStatic fun d(message: String) { Log.d(TAG, message) }
    @JvmStatic fun i(message: String) { Log.i(TAG, message) }
    @JvmStatic fun w(message: String) { Log.w(TAG, message) }
    @JvmStatic fun e(message: String) { Log.e(TAG, message) }
    @JvmStatic fun e(message: String, e: Throwable) { Log.e(TAG, message, e) }
}

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

object AuthMath {
    @JvmField val FIXED_KEY = ByteArray(0)
    @JvmField val NEW_FIXED_KEY = ByteArray(0)

    @JvmStatic fun randomUnsignedInt(): Long = 0
    @JvmStatic fun firstStepSecret(seed: Long): Long = 0
    @JvmStatic fun secondStepSecret(seed: Long, deviceSeed: Long, macAddress: MacAddress, key: ByteArray): ByteArray = ByteArray(0)
}
