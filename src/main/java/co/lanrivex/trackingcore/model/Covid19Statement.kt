package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp as e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.Exclude as h_2
import com.google.firebase.firestore.PropertyName as n_2
import com.google.firebase.firestore.ServerTimestamp as o_2

/**
 * Every property defaults to null, so an empty constructor call and partial payloads both
 * deserialize. The id is marked transient, so it stays out of serialized output and must be set
 * separately after decoding.
 */
@Serializable
data class Covid19Statement(
    @h_2
    @get:h_2
    @set:h_2
    @Transient
    var id: String? = null,

    var version: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var contractorName: String? = null,
    val vendorId: String? = null,
    var phoneNumber: String? = null,
    @get:n_2("isProceedByUser")
    @set:n_2("isProceedByUser")
    var isProceedByUser: Boolean? = null,

    @o_2
    @Contextual
    var serverTimestamp: e_2? = null,
    var data: Covid19StatmentDyamicDataV2? = null,
)
