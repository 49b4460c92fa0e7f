// Plain stand-in for the Estimote management SDK's device authenticator type (not served).
package com.estimote.mgmtsdk.connection.strategy.security

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal

interface DeviceAuthenticator {
    fun authenticate(connection: DeviceConnectionInternal, callback: AuthCallback)

    interface AuthCallback {
        fun onSuccess()
        fun onFailure(cause: DeviceConnectionException)
    }
}
