/*
 * Shows the viewed site's posts as a live Firestore list, newest first. attachQuery builds the
 * query, wraps it in a PostsAdapter tied to the view's lifecycle and puts it on the recycler. It
 * runs when the view is created and again whenever the viewed site changes, stopping the previous
 * adapter first. PostsAdapter turns each Post document into a row.
 */
package co.lanrivex.trackingcore.fragments.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentPostsListBinding
import co.lanrivex.trackingcore.databinding.ItemPostBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.Post
import co.lanrivex.trackingcore.model.PostCategoryType
import co.lanrivex.trackingcore.utils.GraphicUtils

import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.Query

import org.ocpsoft.prettytime.PrettyTime

/**
 * The viewed site's posts, newest first: who posted, where, what, when, and a tick once read.
 */
class PostsListFragment : LanrivexBaseFragment() {
    private var _binding: FragmentPostsListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var adapter: PostsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachQuery()
    }

    private fun attachQuery() {
        // Stops the old adapter's snapshot listener before it is replaced, so a site change leaves
        // only one live query.
        adapter?.stopListening()
        // Ordered by timestamp descending, so the most recent post is at the top.
        val query = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.POSTS, true)
            .orderBy("timestamp", Query.Direction.DESCENDING)
        adapter = PostsAdapter(
            FirestoreRecyclerOptions.Builder<Post>().setQuery(query, Post::class.java).setLifecycleOwner(viewLifecycleOwner).build()
        )
        binding.postsRecycler.adapter = adapter
        adapter?.startListening()
    }

    override fun onViewedSiteChanged() {
        attachQuery()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenName() = "PostsListFragment"

    class PostsAdapter(options: FirestoreRecyclerOptions<Post>) : FirestoreRecyclerAdapter<Post, PostsAdapter.PostHolder>(options) {
        private val prettyTime = PrettyTime()

        class PostHolder(val binding: ItemPostBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PostHolder(ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PostHolder, position: Int, model: Post) {
            holder.binding.postFrom.text = model.userName
            holder.binding.postText.text = model.text
            // Null parts are dropped before joining: level "L3" with no apartment gives "L3", and
            // both null gives an empty string.
            holder.binding.postLocation.text = listOfNotNull(model.levelName, model.aptName).joinToString(" ")
            // With no timestamp the text is set to null, so the field shows empty; otherwise
            // PrettyTime gives a relative time such as "3 hours ago".
            holder.binding.postTimestamp.text = model.timestamp?.let { prettyTime.format(it.toDate()) }
            model.category?.let { holder.binding.postCategory.setImageResource(PostCategoryType.fromName(it).drawableResID) }
            model.trade?.let { holder.binding.tradeIcon.setImageResource(GraphicUtils.getTradeDrawbleId(it)) }
            // INVISIBLE rather than GONE keeps the tick's space, so unread rows line up with read
            // ones.
            holder.binding.postMarkDone.visibility = if (model.isRead) View.VISIBLE else View.INVISIBLE
        }
    }
}
