package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * One hoist car of a channel and the lift operator who runs it.
 */
@Serializable
data class Car(
    var name: String? = null,
    var type: String? = null,
    var deviceName: String? = null,
    var activeOperatorUid: String? = null
)
