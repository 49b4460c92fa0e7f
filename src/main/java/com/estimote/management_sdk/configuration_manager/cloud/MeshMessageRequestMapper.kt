/*
 * Supplies the per-message mapper that completeIfThereIsNoMessageForDevice uses to flatten each
 * message into a Maybe.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function

/**
 * Wraps each message in a io.reactivex.internal.operators.maybe.MaybeFromCallable built around a MeshMessageCallable.
 */
internal object MeshMessageRequestMapper : Function<CloudMeshMessage, io.reactivex.internal.operators.maybe.MaybeFromCallable<CloudMeshMessage>> {

    /**
     * MaybeFromCallable runs the callable on subscription: a null result completes empty, and a
     * thrown exception signals an error downstream.
     */
    override fun apply(message: CloudMeshMessage): io.reactivex.internal.operators.maybe.MaybeFromCallable<CloudMeshMessage> = io.reactivex.internal.operators.maybe.MaybeFromCallable(MeshMessageCallable(message))
}
