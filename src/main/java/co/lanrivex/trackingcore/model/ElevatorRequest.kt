package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.Logger
import java.util.Locale

/**
 * Falls back to PENDING when status is null or matches no constant.
 */
fun ElevatorRequest.getStatus(): ElevatorRequestStatus {
    val status = ElevatorRequestStatus.PENDING
        if (this.status != null) {
            try {
                // Matching uses the uppercased constant name, not the lowercase status property;
                // Locale.US keeps case mapping locale-independent.
                return ElevatorRequestStatus.valueOf(this.status!!.uppercase(Locale.US))
            } catch (e: Exception) {
                Logger.e("Crap", e)
            }
        }
    // Also reached after a failed parse, not only a null status.
    Logger.e("OMG !!! Empty status for eleveator request. treating as pending")
    return status
}
