package com.estimote.management_sdk.configuration_manager.cloud

import mj.f_2

/**
 * Wraps each MeshId in a tj.c_2 built around a MeshIdCallable.
 */
object MeshIdRequestMapper : f_2<MeshId, tj.c_2<MeshId>> {

    override fun apply(meshId: MeshId): tj.c_2<MeshId> = tj.c_2(MeshIdCallable(meshId))
}
