package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable
import com.google.firebase.firestore.PropertyName as n_2

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
data class BeaconScanResultsForBigBrother(
    var beaconId: String? = null,
    var levelIndex: Int? = null,
    var estimoteId: String? = null,
    @get:n_2("RSSIs") @set:n_2("RSSIs")
    var RSSIs: List<Int>? = null
)
