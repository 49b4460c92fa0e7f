/*
 * Pairs a numeric mesh identifier with a list of device identifier strings.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshConfig(val meshId: Long,
                           val deviceIds: List<String>)
