/*
 * Holds a user's id, name, app version and site with a Firestore timestamp; serverTimestamp has no
 * default, so every caller must pass it.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Pong(
    var userId: String? = null,
    var userName: String? = null,
    var appVersion: String? = null,
    var site: String? = null,
    @Contextual var serverTimestamp: Timestamp?,
)
