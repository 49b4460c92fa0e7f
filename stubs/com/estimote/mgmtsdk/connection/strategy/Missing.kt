// Plain stand-in for the Estimote management SDK's connection types (not served) that the tree's
// connection strategies name; a device and its protocol are not rebuilt.
package com.estimote.mgmtsdk.connection.strategy

import com.estimote.coresdk.connection.bluerock.BlueRock
import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException
import com.estimote.mgmtsdk.connection.protocol.Protocol
import com.estimote.mgmtsdk.connection.protocol.ProtocolSelector
import com.estimote.mgmtsdk.feature.settings.SettingCallback
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyDescriptor
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId

interface ConnectionStrategy {
    fun connect()
    fun registerCallback(callback: ConnectionCallback)

    interface ConnectionCallback {
        fun onBluetoothConnected(blueRock: BlueRock?, protocolBundle: ProtocolSelector.ProtocolBundle)
        fun onConnectingCompleted()
        fun onDisconnected()
        fun onError(exception: DeviceConnectionException)
    }
}

interface DeviceConnectionInternal {
    val device: ConfigurableDevice

    fun readSetting(id: SettingId, callback: SettingCallback)
    fun writeSetting(id: SettingId, value: Any?, callback: SettingCallback)
    fun readProperty(id: PropertyId<*>, callback: Protocol.ReadCallback)
    fun writeProperty(id: PropertyId<*>, value: ByteArray, callback: Protocol.WriteCallback)
    fun setPropertyDescriptors(descriptors: List<PropertyDescriptor<*>>)

    class PendingOperation(@JvmField val callback: Callback)

    interface Callback {
        fun onSuccess()
        fun onError(exception: DeviceConnectionException)
    }
}
