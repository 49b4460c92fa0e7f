/*
 * Shows a set of category buttons for the post type named in the navigation argument. Tapping a
 * button writes that button's tag, as the category, into the Post held by the activity-scoped
 * PostingViewModel, then opens the camera screen. onCreateView picks the layout for the post type.
 * onViewCreated then looks up six buttons and a close view by id, so each layout it can pick must
 * contain all seven views.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.PostType

class PostCategoryFragment : LanrivexBaseFragment() {
    val args: PostCategoryFragmentArgs by navArgs()
    private val postingViewModel : PostingViewModel by activityViewModels()

    /**
     * Filled in onViewCreated with the six category buttons, so one loop can give them all the
     * same listener.
     */
    private val cateogryButtons = mutableListOf<View>()

    /**
     * Parsed on first use; valueOf throws IllegalArgumentException if the argument names no
     * PostType member.
     */
    private val postType by lazy {
        PostType.valueOf(args.postTypeEnum)
    }

    /**
     * Shared by all six buttons; each button's tag must be a String or the cast throws.
     */
    private val categoryButtonClickListener = View.OnClickListener {
        it?.apply {
            // store the selected category in the post being built
            val category = this.tag as String

            // dataValue asserts non-null, so a Post must already be in the view model before a
            // button is tapped; the Post is changed in place and then set again so LiveData
            // observers see the new category.
            val dataValue = postingViewModel.dataValue
            dataValue.category = category
            postingViewModel.setData(dataValue)

            // start the camera
            findNavController().navigate(R.id.action_postCategoryFragment_to_postCameraFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // inflate the appropriate layout based on the type of thing being posted
        when (postType) {
            // SAFETY and ROADBLOCK each get their own layout; both must define the same six button
            // ids and the close view.
            PostType.SAFETY -> return inflater.inflate(R.layout.fragment_post_category_safety, container, false)
            PostType.ROADBLOCK -> return inflater.inflate(R.layout.fragment_post_category_roadblocks, container, false)
            else -> {
            }
        }

        // Any other post type gives no view, so the fragment shows nothing and onViewCreated is
        // not called.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // add listeners to the buttons
        cateogryButtons.addAll(listOf(
            this.view!!.findViewById<TextView>(R.id.btn_top_left),
            this.view!!.findViewById<TextView>(R.id.btn_top_right),
            this.view!!.findViewById<TextView>(R.id.btn_center_left),
            this.view!!.findViewById<TextView>(R.id.btn_center_right),
            this.view!!.findViewById<TextView>(R.id.btn_bottom_left),
            this.view!!.findViewById<TextView>(R.id.btn_bottom_right),
        ))

        for (button in cateogryButtons) {
            button.setOnClickListener(categoryButtonClickListener)
        }

        // setup event support for the ui
        this.view!!.findViewById<ImageView>(R.id.close).setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * This screen does nothing when the viewed site changes.
     */
    override fun onViewedSiteChanged() = Unit
    override fun getScreenName(): String = "PostCategory"
}
