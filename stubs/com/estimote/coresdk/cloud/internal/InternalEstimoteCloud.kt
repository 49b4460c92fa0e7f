// Plain stand-in for the Estimote core SDK's cloud client (not served; Estimote's cloud is not
// rebuilt): nobody is signed in and no request goes out.
package com.estimote.coresdk.cloud.internal

import com.estimote.coresdk.cloud.api.CloudCallback
import com.estimote.coresdk.cloud.model.BeaconAuthorization
import com.estimote.coresdk.cloud.model.BeaconSecurity
import com.estimote.coresdk.cloud.model.Device
import com.estimote.coresdk.cloud.model.Telemetry
import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress

class InternalEstimoteCloud private constructor() {
    fun isLoggedInOrUsingAuthToken() = false
    fun updateTelemetry(telemetries: List<Telemetry>) {}
    fun fetchNearableDetails(identifier: String, callback: CloudCallback<Device>) {}
    fun getDeviceSettings(deviceId: DeviceId, callback: CloudCallback<Device>) {}
    fun getBeaconAuthorization(macAddress: MacAddress, challenge: String, callback: CloudCallback<BeaconAuthorization>) {}
    fun setBeaconSecurity(macAddress: MacAddress, enable: Boolean, callback: CloudCallback<BeaconSecurity>) {}

    companion object {
        private val instance = InternalEstimoteCloud()

        @JvmStatic
        fun getInstance() = instance
    }
}
