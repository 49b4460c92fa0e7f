/*
 * Holds one timesheet record: a user, a vendor, what started the entry, and the date, check-in and
 * check-out times.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TimesheetEntry(
    var userId: String? = null,
    var name: String? = null,
    val vendorId: String? = null,
    var initiatedBy: String? = "USER_CHECKIN",
    @Contextual
    var date: Timestamp? = null,
    @Contextual
    var timeIn: Timestamp? = null,
    @Contextual
    var timeOut: Timestamp? = null
)
