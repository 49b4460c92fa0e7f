// Stand-in for the Estimote core SDK's device identifiers (not served).
package com.estimote.coresdk.recognition.utils

class DeviceId(private val hex: String) {
    fun toHexString() = hex

    companion object {
        @JvmStatic
        fun fromString(hex: String) = DeviceId(hex.lowercase())
    }
}

class MacAddress(private val address: String) {
    fun toStandardString() = address

    companion object {
        @JvmStatic
        fun fromString(address: String) = MacAddress(address.uppercase())
    }
}
