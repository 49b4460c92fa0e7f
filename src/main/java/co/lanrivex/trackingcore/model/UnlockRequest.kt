package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.ServerTimestamp

/**
 * Data model for an unlock request
 */
@Serializable
data class UnlockRequest(
    var uid: String? = null,
    var vendorId: String? = null,
    var trade: String? = null,
    var smarlockId: String = "ALL_CONTROLLERS",
    val smatlockType: String = "BRIVO",
    var retryCount: Int = 0,
    @JvmField var isSuccessful: Boolean = false,
    var errors: MutableList<String> = mutableListOf(),
    @Contextual var localTimestamp: Timestamp? = null,
    @field:ServerTimestamp @Contextual var serverTimestamp: Timestamp? = null
)
