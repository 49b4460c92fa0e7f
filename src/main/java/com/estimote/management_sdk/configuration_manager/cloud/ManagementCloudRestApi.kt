/*
 * Declares the HTTP routes behind the mesh cloud operations through Retrofit annotations. Each
 * method returns an RxJava type, so a request runs only when that value is subscribed to. Path
 * values fill the braces in each route, and Body arguments become the request body.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import io.reactivex.Completable
import io.reactivex.Observable

internal interface ManagementCloudRestApi {

    /**
     * Only meshId is read from the device record, and it may come back null.
     */
    @GET("v3/devices/{id}")
    fun getDeviceMeshId(@Path("id") id: String): Observable<MeshId>

    @GET("v3/mesh/{mesh_id}/message_buffer")
    fun getMeshMessage(@Path("mesh_id") id: Long): Observable<CloudMeshMessageBody>

    @PUT("v3/mesh/{mesh_id}/message_buffer")
    fun putMeshMessageBuffer(
        @Path("mesh_id") id: Long,
        @Body bufferConfirmationMessage: BufferConfirmationMessage
    ): Completable

    @GET("v3/devices/{id}/commands")
    fun getCommandsForDevice(@Path("id") deviceId: String): Observable<CloudCommands>

    @POST("v3/devices/{id}/commands/confirm")
    fun confirmCommands(@Path("id") deviceId: String, @Body cloudCommands: CloudCommands): Completable

    @DELETE("v3/devices/{id}/commands")
    fun deleteCommands(@Path("id") deviceId: String): Completable

    @POST("v3/asset_tracking/reports")
    fun sendMeshScanReport(@Body meshScanReport: MeshScanReport): Observable<MeshScanReportResponse>

    @GET("v2/mesh")
    fun getMeshesList(): Observable<CloudMeshConfigs>

    /**
     * Same route as getMeshMessage, but the response is read into CloudMeshSettingsVersion instead
     * of the full body.
     */
    @GET("v3/mesh/{mesh_id}/message_buffer")
    fun getMeshSettingsVersion(@Path("mesh_id") meshId: Long): Observable<CloudMeshSettingsVersion>

    @POST("v2/mesh/confirm")
    fun confirmMeshSettings(@Body confirmationRequests: List<MeshSettingsConfirmationRequest>): Observable<MeshSettingsConfirmationResponse>

    /**
     * The route starts with a slash, so Retrofit resolves it against the host root rather than the
     * base URL path.
     */
    @POST("/v3/devices/{id}")
    fun updateSettingsVersion(@Path("id") deviceId: String,
                               @Body data: MeshSettingsVersionUpdate): Observable<ManagementCloud.RequestStatus>
}
