package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable

/**
 * An entry of a user's feed: a broadcast message, or a copy of a safety or roadblock post.
 */
data class FeedItem(
    @DocumentId var id: String? = null,
    var itemType: String? = null,
    @Transient var sourceDocument: Map<String, Any?>? = null,
    @Transient var sourceDocumentRef: DocumentReference? = null,
    var sentToUsers: List<String>? = null,
    var markedAsReadBy: List<String>? = null,
    var title: String? = null,
    var body: String? = null,
    var senderName: String? = null,
    @ServerTimestamp var serverTimestamp: Timestamp? = null
) : Serializable

enum class FeedItemType {
    BROADCAST, SAFETY, ROADBLOCK, UNKNOWN
}

fun FeedItem.getType(): FeedItemType =
    FeedItemType.values().firstOrNull { it.name.equals(itemType, ignoreCase = true) } ?: FeedItemType.UNKNOWN
