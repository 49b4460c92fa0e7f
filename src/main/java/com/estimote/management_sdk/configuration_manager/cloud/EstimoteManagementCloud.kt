/*
 * Implements ManagementCloud by forwarding each call to a ManagementCloudRestApi and adapting the
 * results. Every public operation subscribes on the io scheduler and delivers on the Android main
 * thread through the private extension helpers at the end of the class. The mesh message lookup
 * chains requests: the device's mesh id is fetched and flattened through a Maybe per item, then
 * used to fetch that mesh's message, which is flattened through a second Maybe. Outgoing message
 * bytes are hex-encoded before upload, and a settings version update re-emits the original message
 * once the request succeeds.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableSubscribeOn
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe

internal class EstimoteManagementCloud(
        private val restApiManagement: ManagementCloudRestApi)
    : ManagementCloud {

    /**
     * Lowercase digit table indexed by a nibble value from 0 to 15 in toHexString.
     */
    private val HEX_CHARS = "0123456789abcdef".toCharArray()

    /**
     * Returns the raw REST observable with no scheduler changes; getMeshMessageForDevice applies
     * those at the end of its whole chain.
     */
    private fun getMeshIdForDevice(deviceId: CloudDeviceId) = restApiManagement.getDeviceMeshId(deviceId.id)

    /**
     * With delayErrors false, each MeshId becomes the Maybe from MeshIdRequestMapper; an empty
     * Maybe adds nothing to the output, and the first error ends the stream.
     */
    private fun Observable<MeshId>.completeIfThereIsNoMeshConfigured(): Observable<MeshId> {
        return ObservableFlatMapMaybe(this, MeshIdRequestMapper, false)
    }
    /**
     * Applies the same per-item Maybe flattening to messages, using MeshMessageRequestMapper.
     */
    private fun Observable<CloudMeshMessage>.completeIfThereIsNoMessageForDevice(): Observable<CloudMeshMessage> {
        return ObservableFlatMapMaybe(this, MeshMessageRequestMapper, false)
    }

    /**
     * For each MeshId, fetches that mesh's message and attaches the id through
     * MeshMessageBodyMapper. Errors are not delayed and concurrency is unbounded. The !! requires
     * meshId to be non-null; a null throws NullPointerException and fails the stream.
     */
    private fun mapToMeshMessage(source: Observable<MeshId>): Observable<CloudMeshMessage> =
            source.flatMap(Function<MeshId, Observable<CloudMeshMessage>> { meshId ->
                restApiManagement.getMeshMessage(meshId.meshId!!).map(MeshMessageBodyMapper(meshId))
            }, false, Int.MAX_VALUE)

    /**
     * This is a plain pass-through with background subscription and main-thread delivery; the
     * methods that follow share the same shape.
     */
    override fun confirmCommands(deviceId: CloudDeviceId, cloudCommands: CloudCommands) =
            restApiManagement.confirmCommands(deviceId.id, cloudCommands)
                    .executeInBackground()
                    .notifyOnMainThread()

    override fun confirmMeshSettings(confirmationRequests: List<MeshSettingsConfirmationRequest>) =
            restApiManagement.confirmMeshSettings(confirmationRequests)
                    .executeInBackground()
                    .notifyOnMainThread()

    override fun deleteCommands(deviceId: CloudDeviceId) =
            restApiManagement.deleteCommands(deviceId.id)
                    .executeInBackground()
                    .notifyOnMainThread()

    override fun getCommandsForDevice(deviceId: CloudDeviceId) =
            restApiManagement.getCommandsForDevice(deviceId.id)
                    .executeInBackground()
                    .notifyOnMainThread()

    /**
     * The order matters: mesh id lookup, Maybe flattening, message fetch, then Maybe flattening
     * again. The schedulers are applied once at the end, so every request in the chain is
     * subscribed on the io scheduler.
     */
    override fun getMeshMessageForDevice(deviceId: CloudDeviceId) =
            mapToMeshMessage(getMeshIdForDevice(deviceId).completeIfThereIsNoMeshConfigured())
                    .completeIfThereIsNoMessageForDevice()
                    .executeInBackground()
                    .notifyOnMainThread()

    override fun getMeshSettingsVersion(meshId: Long) =
            restApiManagement.getMeshSettingsVersion(meshId)
                    .executeInBackground()
                    .notifyOnMainThread()

    /**
     * Unwraps the CloudMeshConfigs response before switching threads, so subscribers receive a
     * List<CloudMeshConfig>.
     */
    override fun getMeshesList() =
            restApiManagement.getMeshesList()
                    .map(MeshConfigsUnwrapper)
                    .executeInBackground()
                    .notifyOnMainThread()

    /**
     * Sends only meshId and the hex-encoded bytes; for example, bytes 0x0A and 0xFF become "0aff".
     * The settingsVersion is not sent.
     */
    override fun putMeshMessageBuffer(cloudMessage: CloudMeshMessage) =
            restApiManagement.putMeshMessageBuffer(cloudMessage.meshId,
                    BufferConfirmationMessage(cloudMessage.data.toHexString()))
                    .executeInBackground()
                    .notifyOnMainThread()

    override fun sendMeshScanReport(meshScanReport: MeshScanReport) =
            restApiManagement.sendMeshScanReport(meshScanReport)
                    .executeInBackground()
                    .notifyOnMainThread()

    /**
     * Appends two lowercase digits per byte, high nibble first; an empty array yields an empty
     * string.
     */
    fun ByteArray.toHexString(): String {
        var r = ""
        for (b in this) {
            // Masking after toInt() discards sign extension. For example, byte -1 becomes
            // 0xFFFFFFFF, which masks to 0xF0 and shifts to 15, then masks to 15 on the low side,
            // giving "ff".
            r += "" + HEX_CHARS[(b.toInt() and 0xF0) ushr 4] + HEX_CHARS[(b.toInt() and 0x0F)]
        }
        return r
    }

    /**
     * Builds the update from this deviceId and the message's settingsVersion. The RequestStatus
     * result is then replaced by the original cloudMessage, so subscribers receive the message
     * instead of the status.
     */
    override fun updateSettingsVersion(deviceId: String, cloudMessage: CloudMeshMessage) =
            restApiManagement.updateSettingsVersion(deviceId,
                    MeshSettingsVersionUpdateFactory().create(deviceId, cloudMessage.settingsVersion))
            .map(FixedMessageMapper(cloudMessage))
            .executeInBackground()
            .notifyOnMainThread()

    /**
     * Subscription runs on the io.reactivex.schedulers.Schedulers.io() scheduler; results are observed on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
     * scheduler.
     */
    private fun <T> Observable<T>.executeInBackground(): Observable<T> = subscribeOn(io.reactivex.schedulers.Schedulers.io())
    private fun <T> Observable<T>.notifyOnMainThread(): Observable<T> = observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    /**
     * Completable counterpart of the helper above; it constructs CompletableSubscribeOn directly
     * on the io scheduler.
     */
    private fun io.reactivex.Completable.executeInBackground(): io.reactivex.Completable = CompletableSubscribeOn(this, io.reactivex.schedulers.Schedulers.io())
    private fun io.reactivex.Completable.notifyOnMainThread(): io.reactivex.Completable = observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}
