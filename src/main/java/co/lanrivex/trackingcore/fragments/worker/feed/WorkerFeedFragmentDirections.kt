/*
 * Navigation actions available from the feed screen. The one action specific to this screen wraps
 * a FeedItem and writes it into a Bundle under the key feedItem, which
 * WorkerFeedItemFragmentArgs.fromBundle reads back on the detail screen. The other two actions
 * delegate to the graph-wide actions in WorkerNavGraphDirections.
 */
package co.lanrivex.trackingcore.fragments.worker.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections
import co.lanrivex.trackingcore.model.FeedItem
import java.io.Serializable

class WorkerFeedFragmentDirections private constructor() {
  data class ActionWorkerNavigationFeedToFeedItem(
    public final val feedItem: FeedItem
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_worker_navigation_feed_to_feed_item

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is tried before Serializable; if FeedItem implements neither, building the
        // arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(FeedItem::class.java)) {
          result.putParcelable("feedItem", this.feedItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedItem::class.java)) {
          result.putSerializable("feedItem", this.feedItem as Serializable)
        } else {
          throw UnsupportedOperationException(FeedItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionWorkerToWorkerHome(): NavDirections =
        WorkerNavGraphDirections.actionWorkerToWorkerHome()

    public fun actionWorkerToProfile(): NavDirections = WorkerNavGraphDirections.actionWorkerToProfile()

    public
        /**
         * The feed adapter uses this factory rather than the data class directly.
         */
        fun actionWorkerNavigationFeedToFeedItem(feedItem: FeedItem): NavDirections = ActionWorkerNavigationFeedToFeedItem(feedItem)
  }
}
