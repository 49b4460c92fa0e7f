/*
 * Converts a scan result from the plugin scanning stack into the core SDK's ConfigurableDevice
 * record. toConfigurableDevice runs three private adapters for device type, id and MAC address,
 * copies the version, connect flags, RSSI and timestamp across unchanged, and fills measured power
 * with a fixed constant instead of any value from the scan.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.coresdk.recognition.packets.DeviceType
import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress
import com.estimote.internal_plugins_api.scanning.DeviceType.*
import com.estimote.internal_plugins_api.scanning.EstimoteConnectivity

class EstimoteConnectivityAdapter {

    /**
     * Every converted device gets this measured power of -60, whatever its actual signal strength.
     */
    private val DEFAULT_MEASURED_POWER_VALUE = -60

    /**
     * Folds the scanner's device kinds onto the core set: proximity tags and UWB beacons become
     * proximity beacons, and an unknown kind falls back to location beacon. The when has no else
     * branch, so a new scanner kind must be mapped here.
     */
    private fun adaptDeviceType(estimoteConnectivity: EstimoteConnectivity): DeviceType =
        when (estimoteConnectivity.deviceType) {
            LOCATION_BEACON -> DeviceType.LOCATION_BEACON
            PROXIMITY_BEACON -> DeviceType.PROXIMITY_BEACON
            PROXIMITY_TAG -> DeviceType.PROXIMITY_BEACON
            UWB_BEACON -> DeviceType.PROXIMITY_BEACON
            NEARABLE -> DeviceType.NEARABLE
            MIRROR -> DeviceType.MIRROR
            LTE_BEACON -> DeviceType.LTE_BEACON
            UNKNOWN -> DeviceType.LOCATION_BEACON //default
        }

    private fun adaptDeviceid(estimoteConnectivity: EstimoteConnectivity): DeviceId =
        DeviceId.fromString(estimoteConnectivity.deviceId)

    /**
     * Takes the text form of the scanner's MAC address object and parses it again into the core
     * MacAddress type.
     */
    private fun adaptMacAddress(estimoteConnectivity: EstimoteConnectivity): MacAddress =
        MacAddress.fromString(estimoteConnectivity.macAddress.address)

    /**
     * Arguments are positional, so their order must match the ConfigurableDevice constructor
     * exactly.
     */
    fun toConfigurableDevice(estimoteConnectivity: EstimoteConnectivity): ConfigurableDevice =
        ConfigurableDevice(
            adaptDeviceType(estimoteConnectivity),
            adaptDeviceid(estimoteConnectivity),
            adaptMacAddress(estimoteConnectivity),
            estimoteConnectivity.appVersion,
            estimoteConnectivity.bootloaderVersion,
            estimoteConnectivity.shakeToConnect,
            estimoteConnectivity.isButtonPressed,
            estimoteConnectivity.nearToConnect,
            estimoteConnectivity.rssi,
            DEFAULT_MEASURED_POWER_VALUE,
            estimoteConnectivity.timestamp
        )
}
