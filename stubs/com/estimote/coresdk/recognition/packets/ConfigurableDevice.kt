// Stand-in for the Estimote core SDK's configurable-device packet (not served): a device seen in a
// BLE scan, named by its address. The shake flag of Estimote's own packet is not read here.
package com.estimote.coresdk.recognition.packets

import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress

enum class DeviceType { LOCATION_BEACON, PROXIMITY_BEACON, NEARABLE, MIRROR, LTE_BEACON }

class ConfigurableDevice(@JvmField val deviceId: DeviceId, @JvmField val macAddress: MacAddress, val isShaken: Boolean, @JvmField val rssi: Int?) {
    var appVersion: String = ""
    @JvmField var type = DeviceType.LOCATION_BEACON

    /** The form the management SDK builds from a scanned device; the fields the app reads are kept. */
    constructor(
        type: DeviceType, deviceId: DeviceId, macAddress: MacAddress, appVersion: String, bootloaderVersion: String?,
        isShaken: Boolean, isButtonPressed: Boolean, isClose: Boolean, rssi: Int, measuredPower: Int, timestamp: Long
    ) : this(deviceId, macAddress, isShaken, rssi) {
        this.appVersion = appVersion
        this.type = type
    }
}
