/*
 * Holds message bytes and a settings version, with no mesh id attached.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshMessageBody(val data: ByteArray,
                                val settingsVersion: Long)
