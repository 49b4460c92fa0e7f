package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Consumer as e_2

/**
 * Forwards an error from the combined cloud sync chain to the callback.
 */
internal class OnSyncErrorConsumer(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : e_2<Throwable> {

    override fun accept(e: Throwable) {
        callback.onError(e)
    }

}
