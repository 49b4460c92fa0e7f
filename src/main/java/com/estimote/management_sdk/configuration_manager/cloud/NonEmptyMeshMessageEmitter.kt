package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.MaybeEmitter as l_2
import io.reactivex.MaybeOnSubscribe as n_2

/**
 * Emits the message only when it carries data, otherwise completes empty.
 */
internal class NonEmptyMeshMessageEmitter(private val message: CloudMeshMessage) : n_2<CloudMeshMessage> {

    override fun subscribe(emitter: l_2<CloudMeshMessage>) {
        // An empty data array completes without emitting, so callers get an empty result instead
        // of a blank message.
        if (message.data.size == 0) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(message)
        }
    }
}
