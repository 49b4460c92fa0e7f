package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.utils.getAsLong
import org.greenrobot.eventbus.EventBus

/**
 * Throws when userType is null; any unknown non-null name maps to WORKER rather than failing.
 */
fun User.getUserType() = UserType.fromName(userType!!)

/**
 * Throws when trade is null.
 */
fun User.getTrade() = TradeType.fromApiName(trade!!)

fun User.isGodMode(): Boolean {
    // Checks null and empty first so getUserType() is never reached with a null userType.
    return userType != null && !userType!!.isEmpty() && getUserType() == UserType.LANRIVEX
}

fun User.getSafetyOrientationProgress(): SafetyOrientationProgress {
    // Lazily creates and stores the progress, so later calls return the same object.
    if (currentSiteSafetyOrientationProgress == null) {
        currentSiteSafetyOrientationProgress = SafetyOrientationProgress()
    }
    return currentSiteSafetyOrientationProgress!!
}

fun User.shouldPerformExpandedSafetyOrientation(): Boolean {
    val safetyOrientationConfiguration = App.get().userSite.safetyOrientationConfiguration
    // Only these two configuration names enable the expanded orientation; any other value, or
    // null, returns false.
    return if (safetyOrientationConfiguration != null && (safetyOrientationConfiguration == "ANDRES_1"
                        || safetyOrientationConfiguration == "Lanrivex_QA_1")) {
        !didPassCurrentSiteSafetyOrientation
    } else false
}

fun User.shouldPerformSafetyOrientation(): Boolean {
    val safetyOrientationConfiguration = App.get().userSite.safetyOrientationConfiguration
    var should = false
    if (safetyOrientationConfiguration != null) {
        // Lift operators are skipped even on the listed configurations, and a passed orientation
        // is never repeated.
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

fun User.isUserTypeHigherOrEqual(userTypeToCheck: UserType): Boolean {
    // Compares by userTypeOrdinal, not by declaration order of the enum.
    return getUserType().userTypeOrdinal >= userTypeToCheck.userTypeOrdinal
}

fun User.isMultipleSites(): Boolean {
    return getUserType() == UserType.LANRIVEX || getUserType() == UserType.CLIENT_ADMIN
}

fun User.getLastKnowBeaconIdAndTimestamp(): BeaconIdAndTimestamp? {
    // Without a beacon in the last breadcrumb, use the most recent first-arrival entry of the shadow data
    val lastBreadcrumb = lastBreadcrumb
    // A beacon in the last breadcrumb always wins over the shadow data.
    if (lastBreadcrumb != null && lastBreadcrumb.beaconId != null) {
        return BeaconIdAndTimestamp(lastBreadcrumb.beaconId!!, getAsLong(lastBreadcrumb.timestamp!!))
    } else if (breadcrumbShadowData != null) {
        // A missing arrival time counts as 0, so it only wins when all three are missing.
        val uniqueBeaconFirstArrivalTimestamp = if (breadcrumbShadowData!!.beaconIdFirstArrivalTime != null) getAsLong(breadcrumbShadowData!!.beaconIdFirstArrivalTime!!) else 0
        val areaFirstArrivalTimestamp = if (breadcrumbShadowData!!.areaNameFirstArrivalTime != null) getAsLong(breadcrumbShadowData!!.areaNameFirstArrivalTime!!) else 0
        val levelFirstArrivalTimestamp = if (breadcrumbShadowData!!.levelFirstArrivalTime != null) getAsLong(breadcrumbShadowData!!.levelFirstArrivalTime!!) else 0

        val maxTimestamp = Math.max(uniqueBeaconFirstArrivalTimestamp, Math.max(areaFirstArrivalTimestamp, levelFirstArrivalTimestamp))
        // On equal timestamps the unique beacon wins, then area, then level; e.g. 0, 500, 500
        // picks the area beacon.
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

fun User.addLocalPoints(numberOfCoinsToAdd: Long) {
    val oldValue = scoreboardCount
    scoreboardCount = scoreboardCount + numberOfCoinsToAdd
    // Listeners receive the new total first, then the previous one.
    EventBus.getDefault().post(OnUserCoinsChanged(scoreboardCount, oldValue))
}
