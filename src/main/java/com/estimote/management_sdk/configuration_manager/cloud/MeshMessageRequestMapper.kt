package com.estimote.management_sdk.configuration_manager.cloud

import mj.f_2

/**
 * Wraps each message in a tj.c_2 built around a MeshMessageCallable.
 */
internal object MeshMessageRequestMapper : f_2<CloudMeshMessage, tj.c_2<CloudMeshMessage>> {

    override fun apply(message: CloudMeshMessage): tj.c_2<CloudMeshMessage> = tj.c_2(MeshMessageCallable(message))
}
