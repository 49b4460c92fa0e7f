package com.estimote.management_sdk.configuration_manager.cloud

import ij.v_2

/**
 * Saves mesh messages and commands to the device.
 */
internal interface LegacySettingsManager {

    fun saveMeshMessageToDevice(messageBody: CloudMeshMessage): v_2<CloudMeshMessage>
    fun saveCommand(command: String): ij.a_2

}
