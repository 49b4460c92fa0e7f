package co.lanrivex.trackingcore.model

import com.google.firebase.firestore.PropertyName
import kotlinx.serialization.Serializable

/**
 * A beacon placed on a site: where it hangs (building, level, apartment) and how it is found.
 */
@Serializable
data class BeaconData(
    var name: String? = null,
    var address: String? = null,
    var tags: MutableList<String> = mutableListOf(),
    var levelIndex: Int? = null,
    var levelName: String = "",
    var buildingId: String? = null,
    var apartmentName: String? = null,
    var documentId: String? = null,
    var isMovingBeacon: Boolean = false,
    var siteId: String? = null,
    var beaconType: String? = null,
    var deviceName: String? = null,
    var savedInDb: Boolean = false,
    @get:PropertyName("isActive") @set:PropertyName("isActive") var isActive: Boolean = false
)

// Unknown beacon types fall back to Estimote
fun BeaconData.getBeaconType(): BeaconType {
    // Matching is case-sensitive; "Kbeacon" or a null type maps to ESTIMOTE, not KBEACON.
    return when (this.beaconType) {
        "estimote" -> BeaconType.ESTIMOTE
        "kbeacon" -> BeaconType.KBEACON
        else -> BeaconType.ESTIMOTE
    }
}

/** The first of the beacon's tags that is a zone of the user's site, if any. */
fun BeaconData.getZone(): String? = tags.firstOrNull { co.lanrivex.trackingcore.App.get().userSite.zones?.contains(it) == true }
