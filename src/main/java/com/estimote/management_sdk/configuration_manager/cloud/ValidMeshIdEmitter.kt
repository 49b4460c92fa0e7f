package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.MaybeEmitter as l_2
import io.reactivex.MaybeOnSubscribe as n_2

/**
 * Emits the mesh id only when it is set and non-zero, otherwise completes empty.
 */
internal class ValidMeshIdEmitter(private val meshId: MeshId) : n_2<MeshId> {

    override fun subscribe(emitter: l_2<MeshId>) {
        // Both null and 0 count as unset, so downstream code only sees a usable mesh id.
        if (meshId.meshId != null && meshId.meshId != 0L) {
            emitter.onSuccess(meshId)
        } else {
            emitter.onComplete()
        }
    }
}
