/*
 * Holds one breadcrumb record with app state, event, device and tag fields, and an extension that
 * turns the numeric app state into a readable label.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.ServerTimestamp

@Serializable
data class NGBreadcrumb(
    var app_state: Int? = null,
    var event: String? = null,
    var deviceIdentifier: String?= null,
    var tag: String? = null,

    //timestamp of the server object
    @field:ServerTimestamp
    @Contextual
    var serverTimestamp: Timestamp? = null,
)
val NGBreadcrumb.appState: String
    get() = when(app_state){
        null -> "UNKNOWN"
        0 -> "Active"
        1 -> "Inactive"
        2 -> "Background"
        else -> "WTF?"
    }
