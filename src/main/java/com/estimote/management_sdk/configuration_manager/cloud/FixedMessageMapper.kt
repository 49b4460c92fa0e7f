/*
 * Function that ignores the RequestStatus it receives and always returns the message given at
 * construction.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.functions.Function

internal class FixedMessageMapper(private val message: CloudMeshMessage)
    : Function<ManagementCloud.RequestStatus, CloudMeshMessage> {

    override fun apply(t: ManagementCloud.RequestStatus) = message
}
