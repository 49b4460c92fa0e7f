package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudCommands
import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.completable.CompletableEmpty as c_2
import io.reactivex.internal.operators.completable.CompletableToSingle as k_2
import io.reactivex.internal.operators.observable.ObservableMap as d0_2
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle as u_2
import io.reactivex.internal.operators.observable.ObservableFlattenIterable as v_2

/**
 * As soon as I start I need to read stuff from cloud (commands), then save it somewhere and finally
 * confirm that I've applied them (after reading).
 */
internal class SyncCommandsToTheDeviceUseCase(
        private val managementCloud: ManagementCloud,
        private val legacySettingsManager: LegacySettingsManager) :
        SyncableDeviceVisitorUseCase<a_2>() {

    /**
     * Saving comes before confirming, so cloud is told about commands only after they have gone
     * through saveCommand.
     */
    override fun onFirmwareVersionSupported(device: VisitableBeacon): a_2 {
        return whenCommandsAreObtained(device)
                .thenSaveEachOfThemInToDevice()
                .andConfirmThemForThisDevice(device)
    }

    /**
     * Older firmware gets c_2.d with no cloud or device calls.
     */
    override fun onFirmwareVersionNotSupported(): a_2 {
        return c_2.INSTANCE
    }

    override fun useCaseMinFirmwareVersion() = "4.13.0"

    /**
     * Fetches the CloudCommands for this device and turns them into a stream of command strings.
     */
    private fun whenCommandsAreObtained(device: VisitableBeacon): p_2<String> {
        return v_2(d0_2(managementCloud
                .getCommandsForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString())),
                CommandListExtractor), ListPassthrough)
    }

    /**
     * Each saved command is passed on as its own string, so the confirm step gets the same value
     * that was saved.
     */
    private fun p_2<String>.thenSaveEachOfThemInToDevice(): p_2<String> {
        return u_2(
                this,
                f_2 {
                    k_2(
                            legacySettingsManager.saveCommand(it),
                            ConstantCallable(it),
                            null)
                },
                false)
    }

    /**
     * Confirmation uses the same hex device id that the commands were fetched with.
     */
    private fun p_2<String>.andConfirmThemForThisDevice(e: VisitableBeacon): a_2 {
        return flatMapCompletable(f_2 {
            managementCloud
                    .confirmCommands(CloudDeviceId(e.configurableDevice.deviceId.toHexString()),
                            CloudCommands(listOf(it)))
        })
    }
}
