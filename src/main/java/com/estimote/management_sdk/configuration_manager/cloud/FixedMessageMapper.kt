package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function as f_2

/**
 * Ignores the request status and always returns the message it was built with.
 */
internal class FixedMessageMapper(private val message: CloudMeshMessage)
    : f_2<ManagementCloud.RequestStatus, CloudMeshMessage> {

    override fun apply(t: ManagementCloud.RequestStatus) = message
}
