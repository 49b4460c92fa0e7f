package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2

/**
 * Cloud operations for mesh configuration. Each call returns a deferred p_2 or a_2 value, and the
 * request is issued by whatever consumes that value.
 */
interface ManagementCloud {

    /**
     * Get version of mesh settings.
     */
    fun getMeshSettingsVersion(meshId: Long): p_2<CloudMeshSettingsVersion>

    /**
     * Get mesh buffer.
     */
    fun getMeshMessageForDevice(deviceId: CloudDeviceId) : p_2<CloudMeshMessage>

    /**
     * Put mesh message buffer to the Cloud.
     */
    fun putMeshMessageBuffer(cloudMessage: CloudMeshMessage): a_2

    /**
     * Get commands to be executed by device.
     */
    fun getCommandsForDevice(deviceId: CloudDeviceId): p_2<CloudCommands>

    /**
     * Confirm commands were executed by the device.
     */
    fun confirmCommands(deviceId: CloudDeviceId, cloudCommands: CloudCommands): a_2

    /**
     * Delete commands.
     */
    fun deleteCommands(deviceId: CloudDeviceId): a_2

    /**
     * Send mesh scan report to the Cloud.
     */
    fun sendMeshScanReport(meshScanReport: MeshScanReport): p_2<MeshScanReportResponse>

    /**
     * Returns a list of meshes.
     */
    fun getMeshesList(): p_2<List<CloudMeshConfig>>

    /**
     * Confirms mesh settings.
     */
    fun confirmMeshSettings(
        confirmationRequests: List<MeshSettingsConfirmationRequest>
    ): p_2<MeshSettingsConfirmationResponse>

    /**
     * Update version of mesh settings to cloud.
     */
    fun updateSettingsVersion(
        deviceId: String, cloudMessage: CloudMeshMessage
    ): p_2<CloudMeshMessage>

    /**
     * Status that the device settings-version update endpoint replies with.
     */
    enum class RequestStatus {
        COMPLETE
    }
}
