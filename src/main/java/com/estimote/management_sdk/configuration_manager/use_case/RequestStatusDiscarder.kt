package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import io.reactivex.Completable as a_2
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.completable.CompletableEmpty as c_2

/**
 * Ignores the request status: every status maps to the same c_2.d value.
 */
internal object RequestStatusDiscarder : f_2<ManagementCloud.RequestStatus, a_2> {
    override fun apply(requestStatus: ManagementCloud.RequestStatus) = c_2.INSTANCE
}
