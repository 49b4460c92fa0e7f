/*
 * Carries one beacon's scan readings for kotlinx serialization and Firestore; null defaults permit
 * empty construction, and the RSSI list keeps the key "RSSIs".
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable
import com.google.firebase.firestore.PropertyName

@Serializable
data class BeaconScanResultsForBigBrother(
    var beaconId: String? = null,
    var levelIndex: Int? = null,
    var estimoteId: String? = null,
    @get:PropertyName("RSSIs") @set:PropertyName("RSSIs")
    var RSSIs: List<Int>? = null
)
