package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.PersistentData
import com.google.firebase.Timestamp as e_2
import com.google.firebase.firestore.GeoPoint as k_2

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
    timestamp = e_2.d(),
    null,
    breadcrumbIdInt = indx,
    triggerReason = triggerReason,
    siteId = App.get().myuser.currentSite,
    siteName = App.get().mysite.displayName,
    userCompanyId = App.get().myuser.contractorName,
    userVendorId = App.get().myuser.vendorId,
    userId = App.get().myuser.id,
    userName = App.get().myuser.name,
    userTrade = App.get().myuser.trade,
    userType = App.get().myuser.userType,
    beaconId = beaconData.name,
    beaconUuid = beaconData.address,
    beaconData.tags,
    boundingBoxLevelIndex = beaconData.levelIndex,
    boundingBoxLevelName = beaconData.levelName,
    boundingBoxId = beaconData.buildingId,
    boundingBoxName = beaconData.apartmentName,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    0.0F,
    null,
    userCheckInStatus = App.get().myuser.isCheckedIn,
    appState = App.get().appState,
    customTriggerText = customActivity,
    crummyId = PersistentData.getAndIncreaseBreadcrumbLifeTimeCount(),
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
    timestamp: e_2? = null,
    lat: Double? = null,
    lon: Double? = null,
) = Breadcrumb(
    timestamp = e_2.d(),
    timestamp,
    breadcrumbIdInt = index,
    triggerReason = triggerReason,
    siteId = App.get().currentSiteName,
    siteName = App.get().mysite.displayName,
    userCompanyId = App.get().myuser.contractorName,
    userVendorId = App.get().myuser.vendorId,
    userId = App.get().myuser.id,
    userName = App.get().myuser.name,
    userTrade = App.get().myuser.trade,
    userType = App.get().myuser.userType,
    null,
    null,
    null,
    null,
    null,
    boundingBoxId = "default",
    null,
    lat = lat,
    lon = lon,
    null,
    null,
    null,
    null,
    null,
    0.0F,
    null,
    userCheckInStatus = App.get().myuser.isCheckedIn,
    appState = App.get().appState,
    null,
    crummyId = PersistentData.getAndIncreaseBreadcrumbLifeTimeCount(),
    null,
    extraData = BreadcrumbExtraData()
)

/**
 * Throws NullPointerException when lat or lon is null.
 */
fun LocationInfo.toGeoPoint() =
    k_2(lat!!, lon!!)
