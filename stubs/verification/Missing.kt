// Plain stand-in for the Estimote management SDK's cloud verification (not served; Estimote's cloud
// is not rebuilt), under the package name the tree's copies import: nothing is synchronised, and the
// detail callbacks hand the cloud's answer on.
package verification

import com.estimote.coresdk.cloud.api.CloudCallback
import com.estimote.coresdk.cloud.model.Device
import com.estimote.coresdk.common.exception.EstimoteCloudException
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException
import com.estimote.mgmtsdk.connection.strategy.CloudVerifiedConnectionStrategy
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal
import com.estimote.mgmtsdk.feature.settings.SettingCallback

class DeviceVerifier {
    fun getDeviceSettings(identifier: String?, callback: SettingCallback) {}
    fun saveSettingsToDevice(connection: DeviceConnectionInternal, device: Device, callback: SettingCallback) {}
    fun updateStatus(connection: DeviceConnectionInternal) {}
}

open class DeviceDetailsCallback(verifier: DeviceVerifier, private val callback: CloudCallback<Device>) : CloudCallback<Device> {
    override fun success(result: Device) = callback.success(result)
    override fun failure(e: EstimoteCloudException) = callback.failure(e)
}

class NearableDetailsCallback(verifier: DeviceVerifier, callback: CloudCallback<Device>) : DeviceDetailsCallback(verifier, callback)

class MeshFirmwareSyncCallback(strategy: CloudVerifiedConnectionStrategy, connection: DeviceConnectionInternal) : SettingCallback {
    override fun onSuccess(value: Any?) {}
    override fun onFailure(exception: DeviceConnectionException) {}
}
