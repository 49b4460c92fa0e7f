package com.estimote.management_sdk.configuration_manager.cloud

import ij.l_2
import ij.n_2

/**
 * Emits the mesh id only when it is set and non-zero, otherwise completes empty.
 */
internal class ValidMeshIdEmitter(private val meshId: MeshId) : n_2<MeshId> {

    override fun a(emitter: l_2<MeshId>) {
        // Both null and 0 count as unset, so downstream code only sees a usable mesh id.
        if (meshId.meshId != null && meshId.meshId != 0L) {
            emitter.c(meshId)
        } else {
            emitter.a()
        }
    }
}
