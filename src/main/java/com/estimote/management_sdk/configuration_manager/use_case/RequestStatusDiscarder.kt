package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty

/**
 * Ignores the request status: every status maps to the same CompletableEmpty.d value.
 */
internal object RequestStatusDiscarder : Function<ManagementCloud.RequestStatus, Completable> {
    override fun apply(requestStatus: ManagementCloud.RequestStatus) = CompletableEmpty.INSTANCE
}
