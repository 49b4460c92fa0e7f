package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.CloudMeshMessage
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.completable.CompletableEmpty as c_2
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle as u_2

internal class SyncBeaconMeshMessageUseCase(
        private val managementCloud: ManagementCloud,
        private val legacySettingsManager: LegacySettingsManager) :
        SyncableDeviceVisitorUseCase<a_2>() {

    /**
     * Steps run in this order: fetch the device's mesh message from cloud, save it to the device,
     * post the updated settings version, then push the mesh message buffer.
     */
    override fun onFirmwareVersionSupported(device: VisitableBeacon): a_2 {
        return whenCloudMeshMessageIsObtained(device)
                .saveItToTheDevice()
                .postUpdatedSettingsVersionToCloud(device)
                .andConfirmCommandsArePushedToMesh()
    }

    /**
     * Beacons below the firmware in useCaseMinFirmwareVersion skip every cloud and device call.
     */
    override fun onFirmwareVersionNotSupported() = c_2.INSTANCE

    /**
     * The device id is sent to cloud as a hex string; later calls use the same form.
     */
    private fun whenCloudMeshMessageIsObtained(device: VisitableBeacon): p_2<CloudMeshMessage> =
            managementCloud.getMeshMessageForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString()))

    private fun p_2<CloudMeshMessage>.saveItToTheDevice(): p_2<CloudMeshMessage> =
            u_2(this, f_2 { legacySettingsManager.saveMeshMessageToDevice(it) }, false)

    private fun p_2<CloudMeshMessage>.postUpdatedSettingsVersionToCloud(e: VisitableBeacon): p_2<CloudMeshMessage> =
            flatMap(f_2 {
                managementCloud.updateSettingsVersion(
                        e.configurableDevice.deviceId.toHexString(),
                        it)
            }, false, Int.MAX_VALUE)

    private fun p_2<CloudMeshMessage>.andConfirmCommandsArePushedToMesh(): a_2 =
            flatMapCompletable(f_2 { managementCloud.putMeshMessageBuffer(it) })

    private fun p_2<ManagementCloud.RequestStatus>.finishUseCase(): a_2 =
            flatMapCompletable(RequestStatusDiscarder)

    /**
     * Decides whether onFirmwareVersionSupported or onFirmwareVersionNotSupported runs.
     */
    override fun useCaseMinFirmwareVersion() = "4.13.0"
}
