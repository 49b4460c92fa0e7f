/*
 * Holds one Covid-19 statement record for Firestore and kotlinx.serialization, with the answers in
 * the nested data object.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp

/**
 * Firestore skips id on write and read, so callers fill it from the document key. PropertyName
 * keeps the stored field "isProceedByUser", and a null serverTimestamp is set by the server on
 * write.
 */
@Serializable
data class Covid19Statement(
    @Exclude
    @get:Exclude
    @set:Exclude
    @Transient
    var id: String? = null,

    var version: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var contractorName: String? = null,
    val vendorId: String? = null,
    var phoneNumber: String? = null,
    @get:PropertyName("isProceedByUser")
    @set:PropertyName("isProceedByUser")
    var isProceedByUser: Boolean? = null,

    @ServerTimestamp
    @Contextual
    var serverTimestamp: Timestamp? = null,
    var data: Covid19StatmentDyamicDataV2? = null,
)
