package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.Completable as a_2
import io.reactivex.CompletableOnSubscribe as d_2

internal class ToVisitableForwardingSyncableDevice(
    private val visitableDevice: SyncableDeviceVisitorUseCase.VisitableDevice,
    syncCommandsToTheDeviceUseCase: SyncableDeviceVisitorUseCase<out a_2>,
    syncMeshMessageToDeviceUseCase: SyncableDeviceVisitorUseCase<out a_2>
) : SyncableDevice {

    /**
     * The unchecked casts drop the out projection so the use cases can be passed to accept, which
     * needs an exact type parameter.
     */
    private val syncCommandsToTheDeviceUseCase =
        syncCommandsToTheDeviceUseCase as SyncableDeviceVisitorUseCase<a_2>

    private val syncMeshMessageToDeviceUseCase =
        syncMeshMessageToDeviceUseCase as SyncableDeviceVisitorUseCase<a_2>

    override fun syncDeviceCommands(callback: SyncableDevice.SyncableDeviceCallback) {
        runUseCase(syncCommandsToTheDeviceUseCase, callback)
    }

    override fun syncMeshMessageBuffer(callback: SyncableDevice.SyncableDeviceCallback) {
        runUseCase(syncMeshMessageToDeviceUseCase, callback)
    }

    /**
     * Commands are synced first, then the mesh buffer. The callback hears only the combined
     * result, and an error in either step is reported to it.
     */
    override fun syncWithCloud(callback: SyncableDevice.SyncableDeviceCallback) {
        rxRunUseCase(syncCommandsToTheDeviceUseCase)
            .andThen(rxRunUseCase(syncMeshMessageToDeviceUseCase))
            .subscribe(OnSyncCompletedAction(callback), OnSyncErrorConsumer(callback))
    }

    private fun runUseCase(
        useCase: SyncableDeviceVisitorUseCase<out a_2>,
        callback: SyncableDevice.SyncableDeviceCallback
    ) {
        (visitableDevice.accept(useCase) as a_2)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                OnCompletedAction(callback),
                OnRunErrorConsumer(callback)
            )
    }

    // Errors end the stream, so a following use case does not run
    private fun rxRunUseCase(useCase: SyncableDeviceVisitorUseCase<out a_2>): a_2 =
        io.reactivex.internal.operators.completable.CompletableCreate(d_2 { emitter ->
            runUseCase(useCase, object : SyncableDevice.SyncableDeviceCallback {
                override fun onCompleted() {
                    emitter.onComplete()
                }

                // The error is passed on, so syncWithCloud reports it through its error
                // consumer.
                override fun onError(cause: Throwable) {
                    emitter.onError(cause)
                }
            })
        })

}
