package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.utils.Utils
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.PersistentData
import com.google.firebase.firestore.GeoPoint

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

/**
 * Every call advances the persisted lifetime breadcrumb count. Unnamed arguments bind by position,
 * so reordering Breadcrumb's constructor parameters silently shifts them.
 */
fun beaconDataToBreadcrumb(
    beaconData: BeaconData,
    triggerReason: String,
    indx: Int,
    customActivity: String?
) = Breadcrumb(
    timestamp = Timestamp.now(),
    null,
    internalNum = indx,
    triggerReason = triggerReason,
    site = App.get().myuser.currentSite,
    currentSiteDisplayName = App.get().userSite.displayName,
    contactorName = App.get().myuser.contractorName,
    vendorId = App.get().myuser.vendorId,
    userId = App.get().myuser.id,
    userName = App.get().myuser.name,
    trade = App.get().myuser.trade,
    userType = App.get().myuser.userType,
    beaconName = beaconData.name,
    beaconId = beaconData.address,
    beaconData.tags,
    levelIdx = beaconData.levelIndex,
    levelName = beaconData.levelName,
    buildingId = beaconData.buildingId,
    apartemntName = beaconData.apartmentName,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    0.0F,
    null,
    isUserCheckedIn = App.get().myuser.isCheckedIn,
    appState = App.get().appState,
    zone = customActivity,
    breadcrumbPersistentCount = PersistentData.getAndIncreaseBreadcrumbLifeTimeCount(),
)

/**
 * Codes 0, 1 and 2 have names; null gives "UNKNOWN" and any other code takes the else branch.
 */
fun Breadcrumb.getAppState() = when (this.appState) {
    0 -> "Active"
    1 -> "Inactive"
    2 -> "Background"
    null -> "UNKNOWN"
    else -> "WTF?"
}

/**
 * The first timestamp is always the current time; the optional one fills the second slot. This
 * also advances the lifetime count.
 */
fun getEmptyBreadcrumb(
    triggerReason: String,
    index: Int,
    timestamp: Timestamp? = null,
    lat: Double? = null,
    lon: Double? = null,
) = Breadcrumb(
    timestamp = Timestamp.now(),
    timestamp,
    internalNum = index,
    triggerReason = triggerReason,
    site = App.get().currentSiteName,
    currentSiteDisplayName = App.get().userSite.displayName,
    contactorName = App.get().myuser.contractorName,
    vendorId = App.get().myuser.vendorId,
    userId = App.get().myuser.id,
    userName = App.get().myuser.name,
    trade = App.get().myuser.trade,
    userType = App.get().myuser.userType,
    null,
    null,
    mutableListOf(),
    null,
    null,
    buildingId = "default",
    null,
    displayLat = lat,
    displayLon = lon,
    null,
    null,
    null,
    null,
    null,
    0.0F,
    null,
    isUserCheckedIn = App.get().myuser.isCheckedIn,
    appState = App.get().appState,
    null,
    breadcrumbPersistentCount = PersistentData.getAndIncreaseBreadcrumbLifeTimeCount(),
    null,
    extraData = BreadcrumbExtraData()
)

/**
 * Throws NullPointerException when lat or lon is null.
 */
fun LocationInfo.toGeoPoint() =
    GeoPoint(lat!!, lon!!)
