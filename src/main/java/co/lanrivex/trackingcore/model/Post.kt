/*
 * Holds one worker report as a serializable Firestore record, with type and trade stored as plain
 * strings. The extension functions below turn those strings into enum values and throw when a
 * string is missing. The PropertyName annotations keep isRead stored under the field name isRead
 * rather than the name Firestore would derive from the Boolean getter.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A worker's report (safety, roadblock or material), as stored in the posts collection.
 */
@Serializable
data class Post(
    var id: String? = null,
    var type: String? = null,
    var category: String? = null,
    var userId: String? = null,
    var pushToken: String? = null,
    var userName: String? = null,
    var trade: String? = null,
    var text: String? = null,
    var mediaUrl: String? = null,
    var mediaMimeType: String? = null,
    var levelName: String? = null,
    var aptName: String? = null,
    var coins: Long? = null,
    @get:PropertyName("isRead") @set:PropertyName("isRead") var isRead: Boolean = false,
    var lastBreadcrumb: Breadcrumb? = null,
    @Contextual var timestamp: Timestamp? = null
)

/**
 * Upper-cases type and looks it up by constant name, so "abc" is matched as ABC. Throws if type is
 * null or names no PostType constant.
 */
fun Post.getType(): PostType
    = PostType.valueOf(this.type!!.uppercase())

/**
 * Computed on each read and throws if trade is null.
 */
val Post.userTrade: TradeType
    get() = TradeType.fromApiName(this.trade!!)
