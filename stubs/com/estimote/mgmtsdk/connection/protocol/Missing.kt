// Plain stand-in for the Estimote management SDK's protocol types (not served); no protocol is
// rebuilt: no protocol is detected for a device.
package com.estimote.mgmtsdk.connection.protocol

import android.bluetooth.BluetoothGattService
import com.estimote.coresdk.connection.bluerock.BlueRock
import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException
import com.estimote.mgmtsdk.connection.protocol.packet.Packet
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyDescriptor
import com.estimote.mgmtsdk.feature.settings.mapping.Version
import verification.DeviceVerifier

interface Protocol {
    fun processServices(blueRock: BlueRock?, services: MutableList<BluetoothGattService>): Boolean

    interface ReadCallback {
        fun onSuccess(value: ByteArray?)
        fun onFailure(exception: DeviceConnectionException)
    }

    interface WriteCallback {
        fun onSuccess(statusTypes: MutableSet<Packet.StatusType>)
        fun onFailure(exception: DeviceConnectionException)
    }
}

class ProtocolSelector {
    enum class ProtocolType { UNKNOWN }

    class ProtocolBundle(
        @JvmField val protocolType: ProtocolType,
        @JvmField val protocol: Protocol,
        @JvmField val cloudSyncEngine: DeviceVerifier,
        @JvmField val authenticator: DeviceAuthenticator?
    ) {
        fun getDescriptorsForVersion(version: Version): List<PropertyDescriptor<*>> = emptyList()
    }

    fun detectProtocol(deviceId: DeviceId, device: ConfigurableDevice, services: MutableList<BluetoothGattService>): ProtocolBundle? = null
}

interface CustomWriteHandler {
    fun write(connection: DeviceConnectionInternal, propertyDescriptor: PropertyDescriptor<*>, value: Any?, callback: CustomWriteHandlerCallback)

    interface CustomWriteHandlerCallback {
        fun onSuccess()
        fun onFailure(exception: DeviceConnectionException)
    }
}
