package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the message buffer as a hex string, serialized under the field name message_buffer.
 */
data class BufferConfirmationMessage(@field:b_2("message_buffer")
                                     val messageBuffer: String)
