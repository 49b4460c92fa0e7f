package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function as f_2

/**
 * Returns the inner list of the wrapper.
 */
internal object MeshConfigsUnwrapper : f_2<CloudMeshConfigs, List<CloudMeshConfig>> {

    override fun apply(cloudMeshConfigs: CloudMeshConfigs) = cloudMeshConfigs.cloudMeshConfigs
}
