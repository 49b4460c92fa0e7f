/*
 * Maps one hoist request to a Firestore document: the document id fills documentId, the server
 * write time fills requestServerTimestamp, and priority is stored under isPriority. The getStatus
 * extension turns the free-text status into an ElevatorRequestStatus.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import co.lanrivex.trackingcore.Logger
import java.util.Locale

/**
 * A worker's call for the hoist, as stored in elevatorRequests and read by the lift operator.
 */
@Serializable
data class ElevatorRequest(
    @DocumentId var documentId: String? = null,
    var channelName: String? = null,
    var sourceLevelIdx: Int? = null,
    var sourceLevelName: String? = null,
    var isDirectionUp: Boolean? = null,
    @get:PropertyName("isPriority") @set:PropertyName("isPriority") var priority: Boolean = false,
    var priorityOperatorUid: String? = null,
    var userId: String? = null,
    var company: String? = null,
    var userName: String? = null,
    var userTrade: String? = null,
    var fcmToken: String? = null,
    var status: String? = null,
    @Contextual var timestamp: Timestamp? = null,
    @Contextual @ServerTimestamp var requestServerTimestamp: Timestamp? = null
) : java.io.Serializable

/**
 * Returns PENDING both when status is null and when it names no constant.
 */
fun ElevatorRequest.getStatus(): ElevatorRequestStatus {
    val status = ElevatorRequestStatus.PENDING
        if (this.status != null) {
            try {
                // Locale.US keeps uppercasing stable, so "served" becomes SERVED on any device
                // locale.
                return ElevatorRequestStatus.valueOf(this.status!!.uppercase(Locale.US))
            } catch (e: Exception) {
                Logger.e("Crap", e)
            }
        }
    // Also reached after a failed parse, so an unknown value is logged twice.
    Logger.e("OMG !!! Empty status for eleveator request. treating as pending")
    return status
}
