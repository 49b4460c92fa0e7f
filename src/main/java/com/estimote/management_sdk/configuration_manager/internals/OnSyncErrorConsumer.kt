/*
 * Acts as the RxJava error consumer that passes any failure of the combined syncWithCloud stream
 * to the callback's onError.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Consumer

internal class OnSyncErrorConsumer(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callback.onError(e)
    }

}
