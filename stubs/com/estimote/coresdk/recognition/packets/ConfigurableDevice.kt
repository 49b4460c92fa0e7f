// Stand-in for the Estimote core SDK's configurable-device packet (not served): a device seen in a
// BLE scan, named by its address. The shake flag of Estimote's own packet is not read here.
package com.estimote.coresdk.recognition.packets

class DeviceId(private val hex: String) {
    fun toHexString() = hex
}

class MacAddress(private val address: String) {
    fun toStandardString() = address
}

class ConfigurableDevice(val deviceId: DeviceId, val macAddress: MacAddress, val isShaken: Boolean, val rssi: Int)
