/*
 * Saving a mesh message emits a CloudMeshMessage, while saving a command string only completes or
 * fails.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Single

interface LegacySettingsManager {

    fun saveMeshMessageToDevice(messageBody: CloudMeshMessage): Single<CloudMeshMessage>
    fun saveCommand(command: String): io.reactivex.Completable

}
