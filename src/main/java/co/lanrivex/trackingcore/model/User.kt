package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp as Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The Contextual fields need serializers registered in the Json module, or encoding fails at
 * runtime. Equality and hash cover every constructor property, including the mutable list, so
 * changing any field changes the hash.
 */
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

    @Contextual var lastCheckinTime: Instant? = null,
    @Contextual var lastCheckoutTime: Instant? = null,

    var scoreboardCount: Long = 175L,
    var breadcrumbShadowData: BreadcrumbShadowData? = null,
    @Contextual var creationDate: Instant? = null,
    var possibleSitesData: MutableList<PossibleSite> = mutableListOf()) {
    /**
     * Replaces the generated data-class text with the name alone, so printing a user shows no
     * other fields. A null name prints "empty_user_name", and users with equal names print alike.
     */
    override fun toString(): String {
        return name ?: "empty_user_name"
    }
}
