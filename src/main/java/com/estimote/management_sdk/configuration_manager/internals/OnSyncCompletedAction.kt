package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Action as a_2

/**
 * Reports the end of the combined cloud sync to the callback.
 */
internal class OnSyncCompletedAction(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : a_2 {

    override fun run() {
        callback.onCompleted()
    }

}
