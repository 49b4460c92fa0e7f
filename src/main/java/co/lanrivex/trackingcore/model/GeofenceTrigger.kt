/*
 * Holds one geofence trigger record for a user, written through Firestore and serializable with
 * kotlinx; every field except appVersion may stay null.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.Timestamp

@Serializable
data class GeofenceTrigger (
        var userId: String? = null,
        var userName: String? = null,
        var userType: String? = null,
        var pushToken: String? = null,
        var isCheckedIn: Boolean? = null,
        var tiggerType: String? = null,
        var didShowNotification: Boolean?  = null,
        var applicationState: String? = null,
        var contractorName: String? = null,
        var vendorId: String? = null,
        var trade: String? = null,
        var appVersion: String = "20.0.0",
        @field:ServerTimestamp
        @Contextual
        var serverTimestamp: Timestamp? = null
)
