/*
 * Shows the post being composed for review and lets the worker add text before submitting it. The
 * post comes from a view model shared with the activity. onViewCreated observes that post and
 * routes each value through onPostLoaded into refreshUiForPost, which fills the icon, category,
 * location and media views. A text watcher enables submit once the text is long enough. On submit,
 * the text is written back into the shared post before navigating to the thank-you screen. The
 * binding is only valid between provideFragmentLayout and onDestroyView.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import co.lanrivex.trackingcore.utils.loadImage

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentPostApprovalBinding
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment
import co.lanrivex.trackingcore.model.Post
import co.lanrivex.trackingcore.model.PostCategoryType
import co.lanrivex.trackingcore.model.PostType
import co.lanrivex.trackingcore.model.getType

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Review page shown before a post is submitted.
 */
class PostApprovalFragment : WorkerSheetBaseFragment() {

    /**
     * Scoped to the activity, so this is the same instance the earlier posting screens filled in,
     * and the post they built is visible here.
     */
    private val postingViewModel: PostingViewModel by activityViewModels()

    /**
     * Set in provideFragmentLayout and cleared in onDestroyView, so the fragment does not hold
     * views after they are destroyed.
     */
    private var _binding: FragmentPostApprovalBinding? = null
    /**
     * Throws IllegalStateException if read while no view exists; listeners below use the nullable
     * field instead.
     */
    private val binding: FragmentPostApprovalBinding
        get() = checkNotNull(_binding)

    override fun getScreenName() = "PostApprovalFragment"

    /**
     * Any exception while resolving the post type is reported through FirebaseCrashlytics and the title falls back
     * to the thank-you string, so the screen still gets a title.
     */
    override fun getTitleResId(): Int {
        return try {
            when (postingViewModel.dataValue.getType()) {
                PostType.ROADBLOCK -> R.string.report_roadblock
                PostType.MATERIAL -> R.string.material_report
                PostType.SAFETY -> R.string.safety_report
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            R.string.thank_you
        }
    }

    override fun provideFragmentLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostApprovalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // re-added when the view is recreated.
        postingViewModel.data.observe(viewLifecycleOwner) { post -> onPostLoaded(post) }

        _binding?.submitButton?.setOnClickListener { clicked -> onSubmitClicked(clicked) }
        _binding?.postTextValue?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val postTextString = requireView().findViewById<TextInputEditText>(
                    R.id.post_text_value
                ).text.toString()
                // For example, seven typed characters keep submit disabled and the eighth enables
                // it; deleting back below eight disables it again.
                _binding?.setIsSubmitEnabled(postTextString.length >= 8)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun onPostLoaded(post: Post?) {
        // A null post is only reported, and the views keep whatever they already show.
        if (null == post) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Null post in post approval ... how?"))
        } else {
            refreshUiForPost(post)
        }
    }

    private fun onSubmitClicked(view: View) {
        // also changes the current post object in place and then passes that same object to
        // setData, so observers receive the post with its text filled in.
        postingViewModel.setData(postingViewModel.dataValue.also {
            it.text = requireView()
                .findViewById<TextInputLayout>(R.id.post_text_container)
                .editText?.text.toString()
        })

        // Runs after setData, so the destination reads the post with the text already stored.
        findNavController().navigate(
            R.id.action_postApprovalFragment_to_postSubmittedThankYou, null, null
        )
    }

    private fun refreshUiForPost(post: Post) {
        // Material posts always get the fixed material icon and label, whatever their category.
        if (post.getType() == PostType.MATERIAL) {
            requireView().findViewById<ImageView>(
                R.id.post_icon
            ).setImageResource(R.drawable.ic_material)
            requireView().findViewById<TextView>(
                R.id.post_category_name
            ).setText(R.string.material_tracking)
        } else {
            // For other types, the icon and label come from the category name; with no category,
            // both views stay as inflated.
            post.category?.let {
                PostCategoryType.fromName(it).let { postCategoryType ->
                    requireView().findViewById<ImageView>(
                        R.id.post_icon
                    ).setImageResource(postCategoryType.drawableResID)
                    requireView().findViewById<TextView>(
                        R.id.post_category_name
                    ).setText(postCategoryType.description)
                }
            }
        }

        // A missing level or apartment name becomes a single space, so the separator still
        // appears. For example, level present but apartment null gives the level text, then "  |
        // ", then a blank.
        val levelName = post.levelName ?: " "
        val apartmentName = post.aptName ?: " "
        requireView().findViewById<TextView>(
            R.id.post_loaction
        ).text = "${getString(R.string.level_name_long_p1, levelName)}  |  $apartmentName"

        // Only when a media URL exists, the padding is cleared so the loaded image fills the
        // category view, and the paperclip marker is shown.
        post.mediaUrl?.let {
            requireView().findViewById<ImageView>(
                R.id.post_category
            ).setPadding(0, 0, 0, 0)
            requireView().findViewById<ImageView>(
                R.id.post_category
            ).loadImage(it)

            requireView().findViewById<ImageView>(
                R.id.post_image_paperclip
            ).visibility = View.VISIBLE
        }
    }
}
