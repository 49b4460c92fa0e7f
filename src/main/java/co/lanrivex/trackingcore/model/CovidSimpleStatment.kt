package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.ServerTimestamp

/**
 * A worker's yes/no COVID statement at check-in.
 */
data class CovidSimpleStatment(
    var contractorName: String? = null,
    var vendorId: String? = null,
    var covidSymptoms: Boolean = false,
    var phoneNumber: String? = null,
    var trade: String? = null,
    var userId: String? = null,
    var name: String? = null,
    @ServerTimestamp var serverTimestamp: Timestamp? = null
)
