package co.lanrivex.trackingcore.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.bashizip.bhlib.BusinessHours

/**
 * Null by default, so an encoded value that omits hours still decodes; a missing contextual
 * serializer for BusinessHours fails at runtime.
 */
@Serializable
data class LanrivexBussinessHours(
    // Serialized through the serializer registered for BusinessHours at runtime
    @Contextual
    var hours: BusinessHours? = null
)
