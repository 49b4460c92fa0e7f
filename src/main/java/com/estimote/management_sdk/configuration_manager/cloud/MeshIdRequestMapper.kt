package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function

/**
 * Wraps each MeshId in a io.reactivex.internal.operators.maybe.MaybeFromCallable built around a MeshIdCallable.
 */
internal object MeshIdRequestMapper : Function<MeshId, io.reactivex.internal.operators.maybe.MaybeFromCallable<MeshId>> {

    override fun apply(meshId: MeshId): io.reactivex.internal.operators.maybe.MaybeFromCallable<MeshId> = io.reactivex.internal.operators.maybe.MaybeFromCallable(MeshIdCallable(meshId))
}
