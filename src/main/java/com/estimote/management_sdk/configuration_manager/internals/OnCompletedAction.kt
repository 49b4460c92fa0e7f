/*
 * Adapts a SyncableDeviceCallback to an RxJava Action so a completing stream calls the callback's
 * onCompleted.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.functions.Action

internal class OnCompletedAction(
    private val callback: SyncableDevice.SyncableDeviceCallback
) : Action {

    override fun run() {
        callback.onCompleted()
    }

}
