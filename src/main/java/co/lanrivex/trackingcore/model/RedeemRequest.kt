package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp as e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.ServerTimestamp as o_2

/**
 * Serializable payload where every field defaults, so a partial object still encodes;
 * didSendEmailToUser alone starts as false rather than null, and serverTimestamp needs a
 * contextual serializer.
 */
@Serializable
data class RedeemRequest (

    var email: String?   =  null,
    var langauge: String?  =  null,
    var userId: String?      =  null,
    var userName: String?     =null,
    var userPhoneNumber: String? = null,
    var userScoreboardCount:Long? = null,
    var locationStatus: String? = null,
    var bluetoothStatus:String? = null,
    var isLocationOn:Boolean? = null,
    var breadcrumbPersistentCount:Long? = null,
    var didSendEmailToUser:Boolean? = false,

    @field:o_2
    @Contextual
    var serverTimestamp: e_2? = null,

    )
