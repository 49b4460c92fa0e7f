/*
 * Request body whose single field Gson writes under the JSON key message_buffer; here it carries
 * hex text.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName

data class BufferConfirmationMessage(@field:SerializedName("message_buffer")
                                     val messageBuffer: String)
