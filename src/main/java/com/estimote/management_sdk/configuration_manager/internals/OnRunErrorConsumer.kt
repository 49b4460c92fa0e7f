package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Consumer as e_2

/**
 * Forwards the error of a single use-case run to the callback unchanged.
 */
internal class OnRunErrorConsumer(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : e_2<Throwable> {

    override fun accept(e: Throwable) {
        callback.onError(e)
    }

}
