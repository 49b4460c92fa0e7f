/*
 * Response wrapper holding a list of mesh configs; MeshConfigsUnwrapper extracts the list.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshConfigs(val cloudMeshConfigs: List<CloudMeshConfig>)
