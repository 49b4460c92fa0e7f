/*
 * Holds the serializable user record and the extension functions that read it. These turn the
 * stored type and trade strings into enums, decide from the site configuration in App whether a
 * safety orientation is due, pick the most recent known beacon, and update the local coin count.
 * The orientation checks read App.get().userSite, so it must be available when they run.
 * addLocalPoints posts an OnUserCoinsChanged event on the default EventBus after each change.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.utils.getAsLong
import org.greenrobot.eventbus.EventBus

@Serializable
data class User(
    var clientId: String? = null,
    var clientName: String? = null,
    var name: String? = null,
    var currentSite: String? = null,
    var lastBreadcrumb: Breadcrumb? = null,

    var id: String = "BUG",
    var userId: String? = "BUG",
    var pushToken: String? = null,

    var hasPushToken: Boolean = false,

    // optional properties
    var phoneNumber: String? = null,
    var trade: String? = null,
    var userType: String? = null,
    var contractorName: String? = null,
    var vendorId: String? = null,
    var trackingHours: List<Long>? = null,
    @JvmField var isCheckedIn: Boolean = false,

    // reference to the last timesheet entry
    var lastTimeSheetEntryRef: String? = null,

    // whether beacons were ever found at the job
    var didJobEverFindBeacons: Boolean = false,

    // user has passed the current site's safety orientation
    var didPassCurrentSiteSafetyOrientation: Boolean = false,
    @Contextual var currentSiteSafetyOrientationProgress: SafetyOrientationProgress? = null,

    @Contextual var lastCheckinTime: Timestamp? = null,
    @Contextual var lastCheckoutTime: Timestamp? = null,

    var scoreboardCount: Long = 175L,
    var breadcrumbShadowData: BreadcrumbShadowData? = null,
    @Contextual var creationDate: Timestamp? = null,
    var possibleSitesData: MutableList<PossibleSite> = mutableListOf(),
    var manualProceduresUrl: String? = null) {
    /**
     * Falls back to a fixed placeholder when name is null, so the result is never null.
     */
    override fun toString(): String {
        return name ?: "empty_user_name"
    }
}

/**
 * Throws a NullPointerException when userType is null; isGodMode checks for that before calling.
 */
fun User.getUserType() = UserType.fromName(userType!!)

fun User.getTrade() = TradeType.fromApiName(trade!!)

/**
 * The null and empty checks run first, so those cases return false instead of throwing.
 */
fun User.isGodMode(): Boolean {
    return userType != null && !userType!!.isEmpty() && getUserType() == UserType.LANRIVEX
}

/**
 * Creates empty progress on first use and stores it on the user, so later calls return and change
 * the same instance.
 */
fun User.getSafetyOrientationProgress(): SafetyOrientationProgress {
    if (currentSiteSafetyOrientationProgress == null) {
        currentSiteSafetyOrientationProgress = SafetyOrientationProgress()
    }
    return currentSiteSafetyOrientationProgress!!
}

/**
 * True only when the site configuration is one of two listed values and the user has not passed
 * orientation; a null configuration gives false.
 */
fun User.shouldPerformExpandedSafetyOrientation(): Boolean {
    val safetyOrientationConfiguration = App.get().userSite.safetyOrientationConfiguration
    return if (safetyOrientationConfiguration != null && (safetyOrientationConfiguration == "ANDRES_1"
                        || safetyOrientationConfiguration == "Lanrivex_QA_1")) {
        !didPassCurrentSiteSafetyOrientation
    } else false
}

/**
 * Same idea over three configuration values, except that lift operators never need the
 * orientation.
 */
fun User.shouldPerformSafetyOrientation(): Boolean {
    val safetyOrientationConfiguration = App.get().userSite.safetyOrientationConfiguration
    var should = false
    if (safetyOrientationConfiguration != null) {
        if (safetyOrientationConfiguration == "ANDRES_1"
                || safetyOrientationConfiguration == "PROVIDENT_1"
                || safetyOrientationConfiguration == "Lanrivex_QA_1") {
            if (getUserType() != UserType.LIFT_OPERATOR) {
                should = !didPassCurrentSiteSafetyOrientation
            }
        }
    }
    return should
}

/**
 * Compares userTypeOrdinal values. If the user's ordinal is 3 and the checked one is 2, the result
 * is true; equal ordinals also give true.
 */
fun User.isUserTypeHigherOrEqual(userTypeToCheck: UserType): Boolean {
    return getUserType().userTypeOrdinal >= userTypeToCheck.userTypeOrdinal
}

fun User.isMultipleSites(): Boolean {
    return getUserType() == UserType.LANRIVEX || getUserType() == UserType.CLIENT_ADMIN
}

fun User.getLastKnowBeaconIdAndTimestamp(): BeaconIdAndTimestamp? {
    // Without a beacon in the last breadcrumb, use the most recent first-arrival entry of the shadow data
    val lastBreadcrumb = lastBreadcrumb
    // A beacon in the last breadcrumb wins over any shadow data times.
    if (lastBreadcrumb != null && lastBreadcrumb.beaconId != null) {
        return BeaconIdAndTimestamp(lastBreadcrumb.beaconId!!, lastBreadcrumb.timestamp!!.getAsLong())
    } else if (breadcrumbShadowData != null) {
        val uniqueBeaconFirstArrivalTimestamp = if (breadcrumbShadowData!!.beaconIdFirstArrivalTime != null) breadcrumbShadowData!!.beaconIdFirstArrivalTime!!.getAsLong() else 0
        val areaFirstArrivalTimestamp = if (breadcrumbShadowData!!.areaNameFirstArrivalTime != null) breadcrumbShadowData!!.areaNameFirstArrivalTime!!.getAsLong() else 0
        val levelFirstArrivalTimestamp = if (breadcrumbShadowData!!.levelFirstArrivalTime != null) breadcrumbShadowData!!.levelFirstArrivalTime!!.getAsLong() else 0

        // A missing first-arrival time counts as 0. Example: beacon 100, area 300, level 200 gives
        // 300, so the area beacon is returned. On ties the unique beacon wins, then the area
        // beacon.
        val maxTimestamp = Math.max(uniqueBeaconFirstArrivalTimestamp, Math.max(areaFirstArrivalTimestamp, levelFirstArrivalTimestamp))
        return if (maxTimestamp == uniqueBeaconFirstArrivalTimestamp) {
            BeaconIdAndTimestamp(breadcrumbShadowData!!.uniqueBeaconId!!, maxTimestamp)
        } else if (maxTimestamp == areaFirstArrivalTimestamp) {
            BeaconIdAndTimestamp(breadcrumbShadowData!!.areaBeaconId!!, maxTimestamp)
        } else if (maxTimestamp == levelFirstArrivalTimestamp) {
            BeaconIdAndTimestamp(breadcrumbShadowData!!.levelBeaconId!!, maxTimestamp)
        } else null

    } else {
        return null
    }
}

/**
 * The old count is kept so the event carries both the new and old totals; a negative argument
 * lowers the count.
 */
fun User.addLocalPoints(numberOfCoinsToAdd: Long) {
    val oldValue = scoreboardCount
    scoreboardCount = scoreboardCount + numberOfCoinsToAdd
    EventBus.getDefault().post(OnUserCoinsChanged(scoreboardCount, oldValue))
}
