package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

/**
 * Emits the message only when it carries data, otherwise completes empty.
 */
internal class NonEmptyMeshMessageEmitter(private val message: CloudMeshMessage) : MaybeOnSubscribe<CloudMeshMessage> {

    override fun subscribe(emitter: MaybeEmitter<CloudMeshMessage>) {
        // An empty data array completes without emitting, so callers get an empty result instead
        // of a blank message.
        if (message.data.size == 0) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(message)
        }
    }
}
