// Stand-in for the Estimote core SDK's BeaconManager (not served): discovery of configurable
// devices runs on Android's BLE scanner and reports every device seen, as a list, after each
// result; errors are reported by their scan error code.
package com.estimote.coresdk.service

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress

class BeaconManager(private val context: Context) {
    fun interface ServiceReadyCallback {
        fun onServiceReady()
    }

    fun interface ConfigurableDevicesListener {
        fun onConfigurableDevicesFound(devices: List<ConfigurableDevice>)
    }

    fun interface ErrorListener {
        fun onError(errorId: Int)
    }

    private var devicesListener: ConfigurableDevicesListener? = null
    private var errorListener: ErrorListener? = null
    private val seen = linkedMapOf<String, ConfigurableDevice>()
    private val scanner get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.bluetoothLeScanner
    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val address = result.device.address
            seen[address] = ConfigurableDevice(DeviceId(address.replace(":", "").lowercase()), MacAddress(address), false, result.rssi)
            devicesListener?.onConfigurableDevicesFound(seen.values.toList())
        }

        override fun onScanFailed(errorCode: Int) {
            errorListener?.onError(errorCode)
        }
    }

    fun setForegroundScanPeriod(scanPeriodMillis: Long, waitTimeMillis: Long) {}

    fun connect(callback: ServiceReadyCallback) = callback.onServiceReady()

    fun disconnect() = stopConfigurableDevicesDiscovery()

    fun setConfigurableDevicesListener(listener: ConfigurableDevicesListener) {
        devicesListener = listener
    }

    fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    fun startConfigurableDevicesDiscovery() {
        seen.clear()
        scanner?.startScan(callback)
    }

    fun stopConfigurableDevicesDiscovery() {
        scanner?.stopScan(callback)
    }
}
