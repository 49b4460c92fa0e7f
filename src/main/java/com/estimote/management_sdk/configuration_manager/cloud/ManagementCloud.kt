package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Cloud operations for mesh configuration. Each call returns a deferred Observable or Completable value, and the
 * request is issued by whatever consumes that value.
 */
interface ManagementCloud {

    /**
     * Get version of mesh settings.
     */
    fun getMeshSettingsVersion(meshId: Long): Observable<CloudMeshSettingsVersion>

    /**
     * Get mesh buffer.
     */
    fun getMeshMessageForDevice(deviceId: CloudDeviceId) : Observable<CloudMeshMessage>

    /**
     * Put mesh message buffer to the Cloud.
     */
    fun putMeshMessageBuffer(cloudMessage: CloudMeshMessage): Completable

    /**
     * Get commands to be executed by device.
     */
    fun getCommandsForDevice(deviceId: CloudDeviceId): Observable<CloudCommands>

    /**
     * Confirm commands were executed by the device.
     */
    fun confirmCommands(deviceId: CloudDeviceId, cloudCommands: CloudCommands): Completable

    /**
     * Delete commands.
     */
    fun deleteCommands(deviceId: CloudDeviceId): Completable

    /**
     * Send mesh scan report to the Cloud.
     */
    fun sendMeshScanReport(meshScanReport: MeshScanReport): Observable<MeshScanReportResponse>

    /**
     * Returns a list of meshes.
     */
    fun getMeshesList(): Observable<List<CloudMeshConfig>>

    /**
     * Confirms mesh settings.
     */
    fun confirmMeshSettings(
        confirmationRequests: List<MeshSettingsConfirmationRequest>
    ): Observable<MeshSettingsConfirmationResponse>

    /**
     * Update version of mesh settings to cloud.
     */
    fun updateSettingsVersion(
        deviceId: String, cloudMessage: CloudMeshMessage
    ): Observable<CloudMeshMessage>

    /**
     * Status that the device settings-version update endpoint replies with.
     */
    enum class RequestStatus {
        COMPLETE
    }
}
