// Plain stand-in for the Estimote management SDK's setting factory (not served), under the package
// name the tree's copy imports.
package settingfactory

import com.estimote.mgmtsdk.feature.settings.DeviceSetting
import com.estimote.mgmtsdk.feature.settings.DeviceSettingBuilder
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId

object DeviceSettingFactory {
    @JvmStatic
    fun <T> create(builder: DeviceSettingBuilder, id: SettingId): DeviceSetting<T> = DeviceSetting()
}
