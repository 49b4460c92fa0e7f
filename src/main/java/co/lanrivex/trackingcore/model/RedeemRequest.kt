/*
 * Models a user's redeem request for Firestore and kotlinx.serialization, holding contact details,
 * a scoreboard count, and the device's location and Bluetooth state.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.ServerTimestamp

/**
 * Every property has a default, so Kotlin gives Firestore a no-argument constructor; the server
 * fills a null serverTimestamp on write, and serializing it needs a registered contextual
 * Timestamp serializer.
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

    @field:ServerTimestamp
    @Contextual
    var serverTimestamp: Timestamp? = null,

    )
