package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.CloudMeshMessage
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import ij.a_2
import ij.p_2
import mj.f_2
import rj.c_2
import uj.u_2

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
    override fun onFirmwareVersionNotSupported() = c_2.d

    /**
     * The device id is sent to cloud as a hex string; later calls use the same form.
     */
    private fun whenCloudMeshMessageIsObtained(device: VisitableBeacon): p_2<CloudMeshMessage> =
            managementCloud.getMeshMessageForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString()))

    private fun p_2<CloudMeshMessage>.saveItToTheDevice(): p_2<CloudMeshMessage> =
            u_2(this, f_2 { legacySettingsManager.saveMeshMessageToDevice(it) }, false)

    private fun p_2<CloudMeshMessage>.postUpdatedSettingsVersionToCloud(e: VisitableBeacon): p_2<CloudMeshMessage> =
            f(f_2 {
                managementCloud.updateSettingsVersion(
                        e.configurableDevice.deviceId.toHexString(),
                        it)
            }, false, Int.MAX_VALUE)

    private fun p_2<CloudMeshMessage>.andConfirmCommandsArePushedToMesh(): a_2 =
            g(f_2 { managementCloud.putMeshMessageBuffer(it) })

    private fun p_2<ManagementCloud.RequestStatus>.finishUseCase(): a_2 =
            g(RequestStatusDiscarder)

    /**
     * Decides whether onFirmwareVersionSupported or onFirmwareVersionNotSupported runs.
     */
    override fun useCaseMinFirmwareVersion() = "4.13.0"
}
