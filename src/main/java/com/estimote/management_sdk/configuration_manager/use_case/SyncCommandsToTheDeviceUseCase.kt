/*
 * Pulls pending commands for a beacon from the cloud, writes them to the device through the legacy
 * settings manager, and confirms each saved command back to the cloud. CloudCommands emissions are
 * mapped to lists and flattened into single strings, so every later stage works on one command.
 * Nothing runs until the returned Completable is subscribed.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudCommands
import com.estimote.management_sdk.configuration_manager.cloud.CloudDeviceId
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.SyncableDeviceVisitorUseCase
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableToSingle
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.internal.operators.observable.ObservableFlattenIterable

/**
 * As soon as I start I need to read stuff from cloud (commands), then save it somewhere and finally
 * confirm that I've applied them (after reading).
 */
internal class SyncCommandsToTheDeviceUseCase(
        private val managementCloud: ManagementCloud,
        private val legacySettingsManager: LegacySettingsManager) :
        SyncableDeviceVisitorUseCase<Completable>() {

    override fun onFirmwareVersionSupported(device: VisitableBeacon): Completable {
        return whenCommandsAreObtained(device)
                .thenSaveEachOfThemInToDevice()
                .andConfirmThemForThisDevice(device)
    }

    /**
     * Older firmware gets CompletableEmpty.d with no cloud or device calls.
     */
    override fun onFirmwareVersionNotSupported(): Completable {
        return CompletableEmpty.INSTANCE
    }

    override fun useCaseMinFirmwareVersion() = "4.13.0"

    private fun whenCommandsAreObtained(device: VisitableBeacon): Observable<String> {
        // Example: a response holding ["a", "b"] is mapped by CommandListExtractor to that list,
        // and ListPassthrough then lets the flattener emit "a" and "b" as separate items.
        return ObservableFlattenIterable(ObservableMap(managementCloud
                .getCommandsForDevice(CloudDeviceId(device.configurableDevice.deviceId.toHexString())),
                CommandListExtractor), ListPassthrough)
    }

    private fun Observable<String>.thenSaveEachOfThemInToDevice(): Observable<String> {
        // No concurrency limit is set, so saves can overlap and commands come out in the order
        // their saves finish. With delayErrors false, the first failed save stops the chain.
        return ObservableFlatMapSingle(
                this,
                Function {
                    // saveCommand only signals completion, so CompletableToSingle emits the
                    // command itself through ConstantCallable once the save finishes, which keeps
                    // the string for the confirm step.
                    CompletableToSingle(
                            legacySettingsManager.saveCommand(it),
                            ConstantCallable(it),
                            null)
                },
                false)
    }

    private fun Observable<String>.andConfirmThemForThisDevice(e: VisitableBeacon): Completable {
        // Each command is confirmed in its own call with a one-element CloudCommands, so "a" and
        // "b" give two confirmCommands requests. Commands confirmed before a failure stay
        // confirmed.
        return flatMapCompletable(Function {
            managementCloud
                    .confirmCommands(CloudDeviceId(e.configurableDevice.deviceId.toHexString()),
                            CloudCommands(listOf(it)))
        })
    }
}
