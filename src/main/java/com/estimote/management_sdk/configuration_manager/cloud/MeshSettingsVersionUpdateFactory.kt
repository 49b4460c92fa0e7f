/*
 * Builds the nested update body for a device and a settings version.
 */
package com.estimote.management_sdk.configuration_manager.cloud

internal class MeshSettingsVersionUpdateFactory {
    /**
     * Always holds exactly one MeshData with index 1, so version 5 gives mesh [index 1, version
     * 5].
     */
    fun create(deviceId: String, settingsVersion: Long): MeshSettingsVersionUpdate =
        MeshSettingsVersionUpdate(deviceId,
                MeshSettings(MeshAdvertiser(
                        arrayOf(MeshData(settingsVersion = settingsVersion)))))
}
