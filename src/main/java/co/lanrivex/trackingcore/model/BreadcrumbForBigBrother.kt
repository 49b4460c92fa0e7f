/*
 * Defines the serializable breadcrumb record: a snapshot of a user's site, level, beacon,
 * location, activity and check-in state, plus its beacon scan results. Three timestamps go through
 * a custom serializer, while serverTimestamp uses a contextual one. The getAppState extension
 * turns the numeric appState into a readable label.
 */
package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.utils.Utils
import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp

/**
 * extraData and isCollapsed are excluded from both Firestore mapping and kotlinx serialization, so
 * they live only on the in-memory object. isUserCheckedIn is pinned to that Firestore name so the
 * "is" getter prefix does not change the stored field name.
 */
@Serializable
data class BreadcrumbForBigBrother(
    @Serializable(with = Utils.Companion.TimestampSerializer::class) var timestamp: Timestamp? = null,
    @Serializable(with = Utils.Companion.TimestampSerializer::class) var startTime: Timestamp? = null,
    var internalNum: Int = 0,
    var triggerReason: String? = null,
    var site: String? = null,
    var currentSiteDisplayName: String? = null,
    var contactorName: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var trade: String? = null,
    var userType: String? = null,
    var beaconName: String? = null,
    var beaconId: String? = null,
    var levelIdx: Int? = null,
    var levelName: String? = null,
    var levelGroup: String? = null,
    var apartemntName: String? = null,
    var displayLat: Double? = null,
    var displayLon: Double? = null,
    var location: LocationInfo? = null,
    @Serializable(with = Utils.Companion.TimestampSerializer::class) var nextWakeupTime: Timestamp? = null,
    var rssi: Double? = null,
    var lastKnownActivity: String? = null,
    var scanError: Int? = 0,
    var stepsCount: Float = 0f,
    var connectedSSID: String? = null,
    @get:PropertyName("isUserCheckedIn") @set:PropertyName("isUserCheckedIn") var isUserCheckedIn: Boolean = false,
    var appState: Int? = null,
    var zone: String? = null,
    var breadcrumbPersistentCount: Long? = 0,
    var scanResults: List<BeaconScanResultsForBigBrother>? = null,
    @field:Exclude @get:Exclude @set:Exclude @Transient var extraData: BreadcrumbExtraData? = null,
    var appVersion: String = "AN_2.244",
    @field:ServerTimestamp @Contextual var serverTimestamp: Timestamp? = null,
    @field:Exclude @get:Exclude @set:Exclude @Transient var isCollapsed: Boolean = true
)

/**
 * Maps appState codes to labels: null gives UNKNOWN, and 0, 1 and 2 give Active, Inactive and
 * Background. Any other code, such as 3, falls to the else branch.
 */
fun BreadcrumbForBigBrother.getAppState(): String {
    return when (this.appState) {
        null -> "UNKNOWN"
        0 -> "Active"
        1 -> "Inactive"
        2 -> "Background"
        else -> "WTF?"
    }
}
