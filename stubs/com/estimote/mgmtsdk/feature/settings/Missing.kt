// Plain stand-in for the Estimote management SDK's setting types (not served).
package com.estimote.mgmtsdk.feature.settings

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId

interface SettingCallback {
    fun onSuccess(value: Any?)
    fun onFailure(exception: DeviceConnectionException)
}

open class DeviceSetting<T>

interface ReadableDeviceSetting {
    val id: SettingId
}

class DeviceSettingBuilder
