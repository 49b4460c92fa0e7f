/*
 * Message bytes tagged with their mesh id and settings version for upload.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshMessage(val meshId: Long,
                            val data: ByteArray,
                            val settingsVersion: Long)
