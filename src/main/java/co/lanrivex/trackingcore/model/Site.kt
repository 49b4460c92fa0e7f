/*
 * Holds one site's settings as a serializable data class and adds extension functions that read
 * them. A feature counts as on unless its name appears in excludedFeatures, so a null list leaves
 * every feature on. getSingleBuilding and getHoistChannels throw when buildings is null or empty,
 * and isSingleBuilding reports whether exactly one building exists. isInSite compares the distance
 * in metres from location with siteRadius.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Site(
        var displayName: String = "",
        var trackingHours: List<Long>? = null,
        var contractors: List<Contractor>? = null,
        var trades: List<String>? = null,
        var useGPS: Boolean = false,
        var gpsLevelIdx: Int = 0,
        var mapStyleUrl: String? = null,
        var logoUrl: String? = null,
        var logoHttpUrl: String? = null,
        var id: String = "",
        var covid19StatementURL: String? = null,
        var covidStatmentConfig: Int? = 0,
        var zones: List<String>? = null,
        var desiredMeanTriggerDistanceForBeacons: Double = 10.0,
        var siteRadius: Double = 150.0,
        var watchgodZone: String? = null,
        var clientId: String? = null,
        var gameficationConfig: String? = null,
        var pinCode: String? = null,
        var excludedFeatures: List<String>? = null,
        var safetyOrientationConfiguration: String? = null,
        @Contextual
        var safetyOrientation: SafetyOrientation? = null,
        var entryExitConfigration: String? = null,
        var buildings: Map<String, Building>? = null,
        @Contextual
        var location: com.google.firebase.firestore.GeoPoint? = null
) {

    /**
     * String conversion shows only the name, which is empty while displayName is unset.
     */
    override fun toString(): String {
        return this.displayName
    }
}

/**
 * A null map counts as zero buildings, so it gives false, and so do two or more buildings.
 */
fun Site.isSingleBuilding(): Boolean = buildings.orEmpty().size == 1

/** The site's first building; a site with one building has only that one. */
fun Site.getSingleBuilding(): Building = buildings!!.values.first()

/**
 * The !! in getSingleBuilding throws on a null map, and first() throws on an empty one. The
 * channel list itself may be null.
 */
fun Site.getHoistChannels(): List<ElevatorChannel>? = getSingleBuilding().hoistChannels

/**
 * With excludedFeatures = ["HOIST"], only hoist is off. With a null list, null != true holds, so
 * the feature is on.
 */
private fun Site.isFeatureEnabled(feature: String): Boolean = excludedFeatures?.contains(feature) != true

fun Site.isFeatureEnabledHoist() = isFeatureEnabled("HOIST")

fun Site.isFeatureEnabledMaterials() = isFeatureEnabled("MATERIAL")

fun Site.isFeatureEnabledRoadblock() = isFeatureEnabled("ROADBLOCK")

fun Site.isFeatureEnabledSafety() = isFeatureEnabled("SAFETY")

/** The orientation material in the device's language, English when there is none in it. */
fun Site.getSaetyOrientationDataForUser(): SafetyOrientationSingleLocaleData? =
    if (java.util.Locale.getDefault().language == "es") safetyOrientation?.es ?: safetyOrientation?.en else safetyOrientation?.en

/**
 * Any non-null config string gives true, even an empty one. A null site gives false.
 */
fun isShowStarbuucksScreens(site: Site?): Boolean = site?.gameficationConfig != null

/**
 * Only the value 1 gives true. The default 0, null and any other number give false.
 */
fun Site.showAndresCovidStatment(): Boolean = covidStatmentConfig == 1

/** Whether the point lies within the site's radius of its location. */
fun Site.isInSite(point: com.google.firebase.firestore.GeoPoint): Boolean {
    // A site without a location never contains a point, whatever its radius.
    val center = location ?: return false
    // distanceBetween writes the distance in metres into the first slot of this array.
    val distance = FloatArray(1)
    android.location.Location.distanceBetween(center.latitude, center.longitude, point.latitude, point.longitude, distance)
    // The bound is inclusive, so a point exactly 150.0 m away counts as inside under the default
    // radius.
    return distance[0] <= siteRadius
}
