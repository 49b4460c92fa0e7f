/*
 * Shows a live feed of at most 100 items from the Firestore feed collection, newest first by
 * serverTimestamp. Worker users see only items whose sentToUsers array holds their id, while every
 * other user type sees all items. Once the view exists, populateData builds the query and hands it
 * to a FirestoreRecyclerAdapter tied to the view lifecycle, so listening starts and stops with the
 * view. The adapter sets the screen binding's isThereFeedItems flag whenever data arrives, styles
 * each row by item type, and opens the detail screen with the tapped FeedItem as its argument.
 */
package co.lanrivex.trackingcore.fragments.worker.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedBinding
import co.lanrivex.trackingcore.databinding.ItemFeedBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.FeedItem
import co.lanrivex.trackingcore.model.FeedItemType
import co.lanrivex.trackingcore.model.Post
import co.lanrivex.trackingcore.model.PostCategoryType
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.getType
import co.lanrivex.trackingcore.model.getUserType
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.util.CustomClassMapper

class WorkerFeedFragment : LanrivexBaseFragment() {

    private var _binding: FragmentWorkerFeedBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Must run after onCreateView, because it reads binding and viewLifecycleOwner; calling it
     * again replaces the adapter with a new one built on a fresh query.
     */
    private fun populateData() {
        // Sorting before the limit means the 100 items kept are the newest ones, and older items
        // never reach the list.
        var query = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.FEED_ITEMS).orderBy("serverTimestamp", Query.Direction.DESCENDING).limit(100)
        // Non-worker users get no recipient filter, so they see items sent to anyone.
        if(user.getUserType() == UserType.WORKER) {
            user.id.let {
                // Queries are immutable, so the filtered query has to be kept
                query = query.whereArrayContains("sentToUsers", it)
            }
        }

        // With a lifecycle owner set, the adapter starts and stops listening on its own, so no
        // manual startListening or stopListening calls are made.
        val options = FirestoreRecyclerOptions
            .Builder<FeedItem>()
            .setQuery(query, FeedItem::class.java)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        binding.feedRecycler.adapter = FeedItemsAdpater(requireContext(), binding, options)
    }

    override fun getScreenName(): String = "WorkerFeed"

    override fun onViewedSiteChanged() {
        // Nothing to do
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWorkerFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateData()
    }

    inner class FeedItemsAdpater(private val context: Context, private val fragmentWorkerFeedBinding: FragmentWorkerFeedBinding, options: FirestoreRecyclerOptions<FeedItem>) : FirestoreRecyclerAdapter<FeedItem, FeedItemsAdpater.FeedItemsHolder>(options) {
        inner class FeedItemsHolder(val feedItemBinding: ItemFeedBinding) : RecyclerView.ViewHolder(feedItemBinding.root)

        /**
         * Runs after each snapshot is applied and sets the screen binding's isThereFeedItems flag
         * from the current count; a count of 0 sets it to false.
         */
        override fun onDataChanged() {
            super.onDataChanged()
            fragmentWorkerFeedBinding.isThereFeedItems = itemCount > 0
            Logger.d("onDataChanged() itemCount=$itemCount")
        }

        override fun onBindViewHolder(holder: FeedItemsHolder, position: Int, model: FeedItem) {
            val feedItemBinding = holder.feedItemBinding
            feedItemBinding.feedItem = model
            when (model.getType()) {
                FeedItemType.BROADCAST -> {
                    // Holders are reused, so the fade flag is reset before checking whether the
                    // current user id is in markedAsReadBy; a null list leaves the row unfaded.
                    feedItemBinding.isShouldFade = false
                    model.markedAsReadBy?.let {
                        if(it.contains(App.get().userId))
                        feedItemBinding.isShouldFade = true
                    }
                }
                FeedItemType.SAFETY, FeedItemType.ROADBLOCK -> {
                    // Safety and roadblock items carry a Post as a raw map in sourceDocument,
                    // which is converted here to read its category and read state.
                    val post = CustomClassMapper.convertToCustomClass(model.sourceDocument, Post::class.java, model.sourceDocumentRef)
                    // Requires a category; a null category throws here.
                    val type = PostCategoryType.fromName(post.category!!)
                    feedItemBinding.icon.setImageResource(type.drawableResID)
                    feedItemBinding.line3.text = feedItemBinding.line3.context.getText(type.stringResId)
                    feedItemBinding.isShouldFade = post.isRead
                }
                FeedItemType.UNKNOWN -> Logger.e("Unknown item type: ${model.itemType}")
                else -> {}
            }
            // The whole FeedItem is passed as the navigation argument, so the detail screen works
            // from this snapshot instead of reading the document again.
            feedItemBinding.feedItemCard.setOnClickListener {
                val action = WorkerFeedFragmentDirections.actionWorkerNavigationFeedToFeedItem(model)
                this@WorkerFeedFragment.findNavController().navigate(action)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemsHolder {
            return FeedItemsHolder(ItemFeedBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * Read failures are only logged here.
         */
        override fun onError(e: FirebaseFirestoreException) {
            Logger.e("Unable to read feed items", e)
        }
    }
}
