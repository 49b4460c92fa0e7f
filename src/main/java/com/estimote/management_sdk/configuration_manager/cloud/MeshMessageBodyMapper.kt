/*
 * Turns a fetched message body into a CloudMeshMessage tagged with a fixed mesh id.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function

internal class MeshMessageBodyMapper(private val meshId: MeshId) :
    Function<CloudMeshMessageBody, CloudMeshMessage> {
    /**
     * meshId must be non-null here, or the !! throws.
     */
    override fun apply(o: CloudMeshMessageBody): CloudMeshMessage = CloudMeshMessage(
            meshId.meshId!!, o.data, o.settingsVersion)
}
