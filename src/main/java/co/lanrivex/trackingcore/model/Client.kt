package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable
import com.google.firebase.firestore.Exclude

@Serializable
data class Client(
    var displayName: String? = null,
    var sites: List<Site>? = null,
    @field:Exclude @get:Exclude @set:Exclude @kotlin.jvm.Transient
    var id: String? = null,
) {
    /**
     * Returns an empty string when displayName is null, which is its default.
     */
    override fun toString(): String {
        return displayName ?: ""
    }
}
