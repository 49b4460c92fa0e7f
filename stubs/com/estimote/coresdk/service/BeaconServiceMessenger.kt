// Plain stand-in for the Estimote core SDK's service messenger (not served): no listener is
// registered, so the packets go nowhere.
package com.estimote.coresdk.service

import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.coresdk.recognition.packets.Eddystone
import com.estimote.coresdk.recognition.packets.EstimoteLocation
import com.estimote.coresdk.recognition.packets.EstimoteTelemetry
import com.estimote.coresdk.recognition.packets.Mirror
import com.estimote.coresdk.recognition.packets.Nearable

class BeaconServiceMessenger {
    fun invokeConfigurableDevicesCallbacks(devices: List<ConfigurableDevice>) {}
    fun invokeEddystoneCallbacks(eddystones: List<Eddystone>) {}
    fun invokeLocationCallbacks(locations: List<EstimoteLocation>) {}
    fun invokeTelemetryCallbacks(telemetries: List<EstimoteTelemetry>) {}
    fun invokeMirrorCallbacks(mirrors: List<Mirror>) {}
    fun invokeNearableCallbacks(nearables: List<Nearable>) {}
}
