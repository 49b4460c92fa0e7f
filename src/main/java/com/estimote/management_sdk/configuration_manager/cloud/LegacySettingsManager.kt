package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Single as v_2

/**
 * Saves mesh messages and commands to the device.
 */
interface LegacySettingsManager {

    fun saveMeshMessageToDevice(messageBody: CloudMeshMessage): v_2<CloudMeshMessage>
    fun saveCommand(command: String): io.reactivex.Completable

}
