/*
 * Shows one feed item in detail and records that the current user has opened it. onCreateView
 * reads the FeedItem argument, builds a reference to its Firestore document, adds the user id to
 * markedAsReadBy, and then inflates either the broadcast layout or the post layout. For posts,
 * setPostItem converts sourceDocument into a Post and fills in the category, image, location and
 * text. It lets only LANRIVEX and site manager users mark the post resolved, writing through the
 * stored document reference.
 */
package co.lanrivex.trackingcore.fragments.worker.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.navigation.fragment.navArgs
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedItemBroadcastBinding
import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedItemPostBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.FeedItem
import co.lanrivex.trackingcore.model.Post
import co.lanrivex.trackingcore.model.PostCategoryType
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.getUserType
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.util.CustomClassMapper
import co.lanrivex.trackingcore.utils.loadImage

class WorkerFeedItemFragment : LanrivexBaseFragment() {
    /**
     * Set in onCreateView before setPostItem runs, so the submit button's click handler writes
     * back to the same document.
     */
    private var feedItemRef : DocumentReference? = null

    override fun getScreenName(): String = "WorkerFeedItem"

    override fun onViewedSiteChanged() {
        // nothing to do
    }

    private fun setPostItem(binding: FragmentWorkerFeedItemPostBinding, post: Post) {
        binding.isResolveAlready = post.isRead
        // A null category leaves the icon as 0 and the category name untouched.
        val icon = if (post.category == null) 0 else {
            val type = PostCategoryType.fromName(post.category!!)
            binding.postCategoryName.setText(type.description)
            type.drawableResID
        }

        post.mediaUrl?.let {
            with(binding.postImg) {
                setPadding(0)
                loadImage(it)
            }
            binding.postImagePaperclip.visibility = View.VISIBLE
        }
        // Missing level or apartment names fall back to a single space, so the location line is
        // still built.
        val levelName = post.levelName ?: " "
        val aptName = post.aptName ?: " "
        binding.postLoaction.text = "${getString(R.string.level_name_long_p1, levelName)}  |  $aptName"
        binding.postTextContainer.text = post.text

        val submitButton = binding.submitButton
        when(user.getUserType()) {
            // Only LANRIVEX and site manager users can resolve a post; everyone else loses the
            // button.
            UserType.LANRIVEX, UserType.SITE_MAMAGER -> {
                submitButton.setOnClickListener {
                    // Writes the nested isRead field inside sourceDocument and flips the resolved
                    // state right away, without waiting for the write to finish.
                    feedItemRef?.update("sourceDocument.isRead", true)
                    binding.isResolveAlready = true
                }
            }
            else -> {
                submitButton.visibility = View.GONE
            }
        }

        binding.postIcon.setImageResource(icon)
    }

    /**
     * onCreateView
     *
     * Control which XML file will be used from here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val safeArgs: WorkerFeedItemFragmentArgs by navArgs()
        val feedItem: FeedItem = safeArgs.feedItem
        // The FeedItem must have an id; a null id throws here.
        feedItemRef = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.FEED_ITEMS).document(feedItem.id!!)
        // arrayUnion adds the id only if it is absent, so opening the same item again adds no
        // duplicate; failures are only logged.
        feedItemRef?.update("markedAsReadBy", FieldValue.arrayUnion(App.get().userId)
        )?.addOnFailureListener {
            Logger.e("Can't update the feed item", it)
        }

        // Any itemType other than the broadcast string resource is treated as a post.
        return if(feedItem.itemType != getString(R.string.broadcast)) {
            FragmentWorkerFeedItemPostBinding.inflate(inflater, container, false).also {
                it.feedItem = feedItem
                setPostItem(it, CustomClassMapper.convertToCustomClass(
                    feedItem.sourceDocument,
                    Post::class.java,
                    feedItemRef
                ))
            }.root
        } else {
            FragmentWorkerFeedItemBroadcastBinding.inflate(inflater, container, false).also{
                it.feedItem = feedItem
            }.root
        }
    }
}
