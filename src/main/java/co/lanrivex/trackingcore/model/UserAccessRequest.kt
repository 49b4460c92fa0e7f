/*
 * Holds one person's request for access to a client site, with the site, the requester's details
 * and the approval outcome, for kotlinx serialization and Firestore mapping.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a no-argument instance exists; wasApproved starts as null, not
 * false, and a null serverTimestamp is filled by Firestore on write.
 */
@Serializable
data class UserAccessRequest(
    var clientName: String? = "",
    var clientId: String? = "",

    var siteName: String? = "",
    var siteId: String? = "",

    var userId: String? = "",
    var phoneNumber: String? = "",
    var name: String? = "",
    var contractorName: String? = "",
    var vendorId: String? = "",
    var trade: String? = "",
    var wasApproved: Boolean? = null,

    var userType: String? = UserType.WORKER.typeName,
    var approvedBy: String? = "",

    @ServerTimestamp
    @Contextual
    var serverTimestamp: Timestamp? = null,
)
