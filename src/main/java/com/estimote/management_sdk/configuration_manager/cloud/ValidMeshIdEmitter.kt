package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

/**
 * Emits the mesh id only when it is set and non-zero, otherwise completes empty.
 */
internal class ValidMeshIdEmitter(private val meshId: MeshId) : MaybeOnSubscribe<MeshId> {

    override fun subscribe(emitter: MaybeEmitter<MeshId>) {
        // Both null and 0 count as unset, so downstream code only sees a usable mesh id.
        if (meshId.meshId != null && meshId.meshId != 0L) {
            emitter.onSuccess(meshId)
        } else {
            emitter.onComplete()
        }
    }
}
