// Plain stand-in for the Estimote core SDK's cloud models (not served): the fields the tree's
// copies read and write.
package com.estimote.coresdk.cloud.model

import com.estimote.coresdk.recognition.utils.DeviceId

class Device {
    @JvmField var identifier: String? = null
    @JvmField var status = Status()

    class Status {
        @JvmField var firmwareVersion: String? = null
    }
}

class BeaconAuthorization {
    @JvmField var challengeResponse: String? = null
    @JvmField var newChallengeResponse: String? = null
}

class BeaconSecurity {
    @JvmField var realId: Int? = null
}

class Telemetry {
    @JvmField var identifier: DeviceId? = null
    @JvmField var acceleration: DoubleArray? = null
    @JvmField var magneticField: DoubleArray? = null
    @JvmField var ambientLight = 0f
    @JvmField var batteryVoltage: Double? = null
    @JvmField var temperature = 0f
    @JvmField var pressure = 0f
    @JvmField var uptime = 0L
    @JvmField var timestamp = 0L
    @JvmField var motion: Motion? = null
    @JvmField var warnings: Warnings? = null

    class Motion {
        @JvmField var currentState: Boolean? = null
        @JvmField var currentStateDuration = 0L
        @JvmField var previousStateDuration = 0L
    }

    class Warnings {
        @JvmField var applicationError: Boolean? = null
        @JvmField var rtcError: Boolean? = null
    }
}
