package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable
import com.google.firebase.firestore.PropertyName

/**
 * Every property defaults to null, so missing keys decode as null, and a no-argument constructor
 * exists for bean-style mapping.
 */
@Serializable
data class BeaconScanResults (
    var beaconId: String? = null,
    var levelIndex: Int? = null,
    var estimoteId: String? = null,
    // Keeps the upper-case key; bean-style mapping would otherwise derive it from the accessor name
    @get:PropertyName("RSSIs")
    @set:PropertyName("RSSIs")
    var RSSIs: MutableList<Int>? = null,
    var timeFromBaseMS: MutableList<String>? = null,
    var voltage: Int? = null,
    var temperature: Float? = null,
    var advertisementCount: Long? = null
)
