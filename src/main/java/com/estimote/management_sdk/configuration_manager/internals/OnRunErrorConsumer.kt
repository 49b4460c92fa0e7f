/*
 * Adapts a SyncableDeviceCallback to an RxJava error consumer, forwarding any Throwable from the
 * stream to onError unchanged.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Consumer

internal class OnRunErrorConsumer(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callback.onError(e)
    }

}
