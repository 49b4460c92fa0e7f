package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A device location fix as the tracker saw it.
 */
@Serializable
data class LocationInfo(
    var provider: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var accuracy: Double? = null,
    var altitude: Double? = null,
    var bearing: Double? = null,
    var speed: Double? = null,
    @Contextual var time: Timestamp? = null
)
