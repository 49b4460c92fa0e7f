package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.ServerTimestamp

/**
 * One line of a worker's coins ledger.
 */
data class PointsJournalEntry(
    var siteId: String? = null,
    var contractorName: String? = null,
    var vendorId: String? = null,
    var trade: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var reason: String? = null,
    var coins: Long = 0,
    @ServerTimestamp var serverTimestamp: Timestamp? = null
)
