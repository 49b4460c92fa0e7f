package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.utils.Utils
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// Breadcrumb is the foundational data structure for trace points
@Serializable()
data class Breadcrumb(
    @Serializable(with = Utils.Companion.TimestampSerializer::class)
    var timestamp: Timestamp? = null,

    @Serializable(with = Utils.Companion.TimestampSerializer::class)
    var startTime: Timestamp? = null,

    var internalNum: Int = 0,

    var triggerReason: String? = null,

    var site: String? = null,

    var currentSiteDisplayName: String? = null,

    var contactorName: String? = null,

    var vendorId: String? = null,

    var userId: String? = null,

    var userName: String? = null,

    var trade: String? = null,

    var userType: String? = null,

    var beaconName: String? = null,

    var beaconId: String? = null,

    var tags: MutableList<String> = mutableListOf(),

    var levelIdx: Int? = null,

    var levelName: String? = null,

    var buildingId: String? = null,

    var apartemntName: String? = null,

    var displayLat: Double? = null,

    var displayLon: Double? = null,

    var location: LocationInfo? = null,

    @Serializable(with = Utils.Companion.TimestampSerializer::class)
    var nextWakeupTime: Timestamp? = null,

    var rssi: Double? = null,

    var lastKnownActivity: String? = null,

    var scanError: Int? = 0,

    var stepsCount: Float = 0F,

    var connectedSSID: String? = null,

    @get:PropertyName("isUserCheckedIn")
    @set:PropertyName("isUserCheckedIn")
    var isUserCheckedIn: Boolean = false,

    var appState: Int? = null,

    var zone: String? = null,

    var breadcrumbPersistentCount: Long? = 0,

    var scanResults: MutableList<BeaconScanResults>? = null,

    @Transient // extra data will not be serialized
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var extraData: BreadcrumbExtraData? = null,

    var appVersion: String = "AN_2.244",

    @Contextual
    @ServerTimestamp
    var serverTimestamp: Timestamp? = null
)
