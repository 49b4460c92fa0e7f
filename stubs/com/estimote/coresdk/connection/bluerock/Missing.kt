// Plain stand-in for the Estimote core SDK's Bluetooth link (not served; a device is not rebuilt):
// it never connects.
package com.estimote.coresdk.connection.bluerock

import android.bluetooth.BluetoothGattService
import android.content.Context
import com.estimote.coresdk.connection.gatt.GattError

class BlueRockDevice

class BlueRock(context: Context, device: BlueRockDevice, callback: ConnectionCallback) {
    interface ConnectionCallback {
        fun onConnected(services: MutableList<BluetoothGattService>)
        fun onConnectionError(error: GattError, message: String)
        fun onDisconnected()
    }

    fun setConnectionTimeoutSec(seconds: Int) {}
    fun connect() {}
    fun refresh() {}
    fun close() {}
}
