package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe

internal class ToVisitableForwardingSyncableDevice(
    private val visitableDevice: SyncableDeviceVisitorUseCase.VisitableDevice,
    syncCommandsToTheDeviceUseCase: SyncableDeviceVisitorUseCase<out Completable>,
    syncMeshMessageToDeviceUseCase: SyncableDeviceVisitorUseCase<out Completable>
) : SyncableDevice {

    /**
     * The unchecked casts drop the out projection so the use cases can be passed to accept, which
     * needs an exact type parameter.
     */
    private val syncCommandsToTheDeviceUseCase =
        syncCommandsToTheDeviceUseCase as SyncableDeviceVisitorUseCase<Completable>

    private val syncMeshMessageToDeviceUseCase =
        syncMeshMessageToDeviceUseCase as SyncableDeviceVisitorUseCase<Completable>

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
        useCase: SyncableDeviceVisitorUseCase<out Completable>,
        callback: SyncableDevice.SyncableDeviceCallback
    ) {
        (visitableDevice.accept(useCase) as Completable)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                OnCompletedAction(callback),
                OnRunErrorConsumer(callback)
            )
    }

    // Errors end the stream, so a following use case does not run
    private fun rxRunUseCase(useCase: SyncableDeviceVisitorUseCase<out Completable>): Completable =
        io.reactivex.internal.operators.completable.CompletableCreate(CompletableOnSubscribe { emitter ->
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
