/*
 * Stateless Function that returns the list inside a CloudMeshConfigs; getMeshesList maps each
 * response through it.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function

internal object MeshConfigsUnwrapper : Function<CloudMeshConfigs, List<CloudMeshConfig>> {

    override fun apply(cloudMeshConfigs: CloudMeshConfigs) = cloudMeshConfigs.cloudMeshConfigs
}
