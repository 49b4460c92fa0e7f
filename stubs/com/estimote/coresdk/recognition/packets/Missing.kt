// Plain stand-in for the Estimote core SDK's recognised packets (not served): the fields and
// constructors the tree's packet observers use.
package com.estimote.coresdk.recognition.packets

import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress
import java.util.concurrent.TimeUnit

enum class PacketType {
    CONFIGURABLE_DEVICE, EDDYSTONE_EID, EDDYSTONE_GENERAL, EDDYSTONE_TELEMETRY, EDDYSTONE_UID, EDDYSTONE_URL,
    ESTIMOTE_LOCATION, ESTIMOTE_TELEMETRY, MIRROR, NEARABLE
}

class Eddystone(
    @JvmField val macAddress: MacAddress,
    @JvmField val calibratedTxPower: Int,
    @JvmField val rssi: Int,
    @JvmField val timestamp: Long,
    @JvmField val namespace: String?,
    @JvmField val instance: String?,
    @JvmField val url: String?,
    @JvmField val telemetryLastSeenMillis: Long?,
    @JvmField val telemetry: Any?,
    @JvmField val eid: String?
)

class Nearable(
    @JvmField val identifier: String,
    @JvmField val beaconRegion: Any?,
    @JvmField val firmwareState: Any?,
    @JvmField val hardwareVersion: String?,
    @JvmField val firmwareVersion: String?,
    @JvmField val bootloaderVersion: String?,
    @JvmField val temperature: Double,
    @JvmField val timestamp: Long,
    @JvmField val rssi: Int,
    @JvmField val isMoving: Boolean,
    @JvmField val xAcceleration: Double,
    @JvmField val yAcceleration: Double,
    @JvmField val zAcceleration: Double,
    @JvmField val currentMotionStateDuration: Long,
    @JvmField val lastMotionStateDuration: Long,
    @JvmField val batteryLevel: BatteryLevel,
    @JvmField val power: Any?
) {
    @JvmField var type: Any? = null
    @JvmField var color: Any? = null

    enum class BatteryLevel { UNKNOWN }
}

class Mirror {
    @JvmField var rssi = 0
}

class EstimoteLocation {
    @JvmField var rssi = 0
}

class EstimoteTelemetry(@JvmField val deviceId: DeviceId) {
    @JvmField var rssi = 0
    @JvmField var accelerometer: DoubleArray? = null
    @JvmField var magnetometer: DoubleArray? = null
    @JvmField var ambientLight: Double? = null
    @JvmField var batteryVoltage: Double? = null
    @JvmField var temperature: Double? = null
    @JvmField var pressure: Double? = null
    @JvmField var motionState: Boolean? = null
    @JvmField var applicationError: Boolean? = null
    @JvmField var rtcError: Boolean? = null
    @JvmField var motionDuration = Duration(0, TimeUnit.SECONDS)
    @JvmField var previousMotionDuration = Duration(0, TimeUnit.SECONDS)
    @JvmField var uptime = Duration(0, TimeUnit.SECONDS)

    class Duration(@JvmField val value: Long, @JvmField val unit: TimeUnit)
}
