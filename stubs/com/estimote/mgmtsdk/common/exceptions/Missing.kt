// Plain stand-in for the Estimote management SDK's connection errors (not served), for the tree's
// copies of its connection and security classes.
package com.estimote.mgmtsdk.common.exceptions

import com.estimote.coresdk.common.exception.EstimoteCloudException
import com.estimote.coresdk.recognition.utils.DeviceId

open class DeviceConnectionException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)

    companion object {
        @JvmStatic
        fun fromCloudException(deviceId: DeviceId, e: EstimoteCloudException) = DeviceConnectionException(e)
    }
}

class DeviceAuthenticationException(cause: DeviceConnectionException) : DeviceConnectionException(cause)
