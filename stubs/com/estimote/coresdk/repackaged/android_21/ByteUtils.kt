// Plain stand-in for the Estimote core SDK's byte helper (not served).
package com.estimote.coresdk.repackaged.android_21

object ByteUtils {
    @JvmStatic
    fun toByteArray(value: Long, size: Int): ByteArray = ByteArray(0)
}
