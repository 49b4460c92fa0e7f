/*
 * Acts as the RxJava Action that reports completion of the combined syncWithCloud stream to the
 * callback's onCompleted.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Action

internal class OnSyncCompletedAction(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : Action {

    override fun run() {
        callback.onCompleted()
    }

}
