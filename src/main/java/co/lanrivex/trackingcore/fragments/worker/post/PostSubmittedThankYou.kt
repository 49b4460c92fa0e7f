/*
 * Shows the thank-you sheet after a post is finished and, the first time it is created, sends the
 * post held in PostingViewModel to Firestore. sendPost puts the post and a matching points journal
 * entry into one write batch, so both are stored together. When the commit succeeds, onPostSent
 * credits the coins locally and clears the shared post. The back button and the close control both
 * go to the worker home screen.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment
import co.lanrivex.trackingcore.model.PointsEntryReason
import co.lanrivex.trackingcore.model.PointsJournalEntry
import co.lanrivex.trackingcore.model.Post
import co.lanrivex.trackingcore.model.addLocalPoints

import com.google.firebase.firestore.DocumentReference

class PostSubmittedThankYou : WorkerSheetBaseFragment() {
    private val postingViewModel: PostingViewModel by activityViewModels()

    /**
     * The callback is tied to the view lifecycle, so it is removed when the view is destroyed and
     * added again each time onViewCreated runs; it replaces the normal back step with a jump to
     * worker home.
     */
    private fun onFragmentBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // go back to the home screen
                findNavController().navigate(R.id.action_postSubmittedThankYou_to_worker_navigation_home)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, callback)
    }

    private fun sendPost() {
        FirestoreProvider.batch().apply {
            // write the post to firestore
            val post = postingViewModel.data.value ?: return
            post.apply {

                // attach the last breadcrumb if it carries a beacon
                PersistentData.lastData?.let {
                    if (it.beaconId != null) {
                        this.lastBreadcrumb = PersistentData.lastData
                    }
                }

                // document() with no path makes a reference with a new random id, so each send
                // adds a new post document and overwrites none.
                FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.POSTS).let {
                    set(
                        it.document(),
                        post
                    )
                }

                // add an entry to the points ledger
                val pointsEntry: DocumentReference = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.POINTS_ENTRY).document()

                set(pointsEntry, PointsJournalEntry(
                    site.id, user.contractorName, user.vendorId, user.trade, user.id, user.name,
                    PointsEntryReason.SAFETRY_RPORT.reasonName, post.coins!!,
                ))
            }

            // Both queued writes go in one commit; on success onPostSent gets the same post
            // object, on failure the error is only logged and the post stays in the view model.
            commit().addOnSuccessListener { onPostSent(post, it) }.addOnFailureListener { onSendFailed(it) }
        }
    }

    /**
     * Runs only after a successful commit; coins must be non-null, as it also is when the journal
     * entry is built, and clearing data means a later sendPost writes nothing until a new post is
     * set.
     */
    private fun onPostSent(post: Post, void: Void?) {
        user.addLocalPoints(post.coins!!)
        postingViewModel.data.setValue(null)
    }

    private fun onSendFailed(e: Exception) { Logger.e("unable to send post", e) }

    override fun getTitleResId(): Int = R.string.safety_report
    /**
     * Closing the sheet goes to the same home destination as the back handler.
     */
    override val closeOnClickListener get() = View.OnClickListener { findNavController().navigate(R.id.action_postSubmittedThankYou_to_worker_navigation_home) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onFragmentBackPressed()

        // A non-null saved state means the fragment was recreated, for example after rotation, so
        // the post was already sent the first time and is not sent again.
        if (savedInstanceState == null) {
            sendPost()
        }
    }

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_post_submitted_thank_you, container, false)
    }

    override fun getScreenName(): String = "PostSubmittedThankYou"
}
