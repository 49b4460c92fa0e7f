/*
 * Syncs a beacon's mesh message from the cloud. It fetches the message for the device's hex id,
 * saves it to the device through the legacy settings manager, reports the updated settings version
 * to the cloud, and then pushes the message buffer. Each step is an RxJava stage chained on the
 * previous stage's output, so nothing runs until the returned Completable is subscribed. The
 * not-supported override does no work and completes at once.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.CloudMeshMessage
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle

internal class SyncBeaconMeshMessageUseCase(
        private val managementCloud: ManagementCloud,
        private val legacySettingsManager: LegacySettingsManager) :
        SyncableDeviceVisitorUseCase<Completable>() {

    override fun onFirmwareVersionSupported(device: VisitableBeacon): Completable {
        return whenCloudMeshMessageIsObtained(device)
                .saveItToTheDevice()
                .postUpdatedSettingsVersionToCloud(device)
                .andConfirmCommandsArePushedToMesh()
    }

    override fun onFirmwareVersionNotSupported() = CompletableEmpty.INSTANCE

    private fun whenCloudMeshMessageIsObtained(device: VisitableBeacon): Observable<CloudMeshMessage> =
            managementCloud.getMeshMessageForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString()))

    /**
     * Each message becomes a Single from the settings manager. With delayErrors false, the first
     * save error ends the whole chain before later steps run.
     */
    private fun Observable<CloudMeshMessage>.saveItToTheDevice(): Observable<CloudMeshMessage> =
            ObservableFlatMapSingle(this, Function { legacySettingsManager.saveMeshMessageToDevice(it) }, false)

    /**
     * Whatever message updateSettingsVersion emits is what moves on, so the buffer push sends the
     * cloud's returned value.
     */
    private fun Observable<CloudMeshMessage>.postUpdatedSettingsVersionToCloud(e: VisitableBeacon): Observable<CloudMeshMessage> =
            flatMap(Function {
                managementCloud.updateSettingsVersion(
                        e.configurableDevice.deviceId.toHexString(),
                        it)
            }, false, Int.MAX_VALUE)

    /**
     * The Completable finishes only after the upstream and every putMeshMessageBuffer call
     * complete. Any error fails it.
     */
    private fun Observable<CloudMeshMessage>.andConfirmCommandsArePushedToMesh(): Completable =
            flatMapCompletable(Function { managementCloud.putMeshMessageBuffer(it) })

    private fun Observable<ManagementCloud.RequestStatus>.finishUseCase(): Completable =
            flatMapCompletable(RequestStatusDiscarder)

    override fun useCaseMinFirmwareVersion() = "4.13.0"
}
