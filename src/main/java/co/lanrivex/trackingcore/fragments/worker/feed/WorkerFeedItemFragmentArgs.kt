/*
 * Reads and writes the detail screen's single required argument, a FeedItem stored under the key
 * feedItem. toBundle writes it the same way WorkerFeedFragmentDirections does, and fromBundle
 * rejects a missing or null value instead of returning args with no item.
 */
package co.lanrivex.trackingcore.fragments.worker.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.lanrivex.trackingcore.model.FeedItem
import java.io.Serializable

data class WorkerFeedItemFragmentArgs(
  val feedItem: FeedItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkerFeedItemFragmentArgs {
      // Setting the class loader lets the bundle rebuild a FeedItem from its stored form.
      bundle.classLoader = WorkerFeedItemFragmentArgs::class.java.classLoader
      val __feedItem : FeedItem?
      if (bundle.containsKey("feedItem")) {
        if (Parcelable::class.java.isAssignableFrom(FeedItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedItem::class.java)) {
          __feedItem = bundle.get("feedItem") as FeedItem?
        } else {
          throw UnsupportedOperationException(FeedItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, and that case is rejected as well.
        if (__feedItem == null) {
          throw IllegalArgumentException("Argument \"feedItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedItem\" is missing and does not have an android:defaultValue")
      }
      return WorkerFeedItemFragmentArgs(__feedItem)
    }
  }
}
