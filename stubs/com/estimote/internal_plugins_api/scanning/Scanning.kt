// Stand-in for the Estimote internal plugins API (not served): the scanner types that the tree's
// copy of the Estimote scanning plugin implements.
package com.estimote.internal_plugins_api.scanning

interface MacAddress {
    val address: String
}

/** A Remote Location beacon's packet: its id and the packets of other beacons it heard. */
interface EstimoteRemoteLocation {
    interface HeardPacket {
        val shortIdentifier: String
        val rssi: Int
    }

    val deviceId: Short
    val heardPackets: List<HeardPacket>
    val macAddress: MacAddress
    val rssi: Int
    val timestamp: Long
}

interface BluetoothScanner {
    interface EstimoteRemoteLocationBeaconScannerScanLauncher
}

enum class DeviceType { LOCATION_BEACON, PROXIMITY_BEACON, PROXIMITY_TAG, UWB_BEACON, NEARABLE, MIRROR, LTE_BEACON, UNKNOWN }

/** A connectable Estimote device seen in a scan. */
class EstimoteConnectivity(
    val deviceType: DeviceType,
    val deviceId: String,
    val macAddress: MacAddress,
    val appVersion: String,
    val bootloaderVersion: String?,
    val shakeToConnect: Boolean,
    val isButtonPressed: Boolean,
    val nearToConnect: Boolean,
    val rssi: Int,
    val timestamp: Long
)

/** The scanning stack's discovery of connectable devices. */
interface ScanningStack {
    fun discoveryConfigurableDevices(): io.reactivex.Observable<List<EstimoteConnectivity>>
}
