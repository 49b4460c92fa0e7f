/*
 * Shows the site's safety guide as an epub in a WebView and lets the worker move on to the
 * explanation screen once the guide counts as read. didUserScrollToBottom starts from the config's
 * optional flag and is set to true by the callback given to displayEpub, and the layout reads it
 * through data binding. The epub location comes from the site's orientation data and is resolved
 * through Firebase Storage to a download URL. It is loaded only if the view still exists. A
 * back-press callback scoped to the view lifecycle keeps back presses from leaving this screen.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationGuideBinding
import co.lanrivex.trackingcore.model.SafetyConfig
import co.lanrivex.trackingcore.model.SafetyOrientationProgress
import co.lanrivex.trackingcore.model.getSaetyOrientationDataForUser
import co.lanrivex.trackingcore.model.shouldScrollGuideIsOptional
import com.google.firebase.storage.FirebaseStorage

class SafetyOrientationGuideFragment : SafetyOrientationBaseFragment() {

    private var _binding: FragmentSafetyOrientationGuideBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        updateCurrentStep(getScreenName())
        _binding = FragmentSafetyOrientationGuideBinding.inflate(inflater, container, false)
        // If the guide is optional, the user does not need to scroll to its bottom
        binding.didUserScrollToBottom = SafetyConfig.shouldScrollGuideIsOptional()

        binding.safetyBottom.nextBtn.setOnClickListener {
            // Marks this step complete before navigating, under the same screen name that was
            // given to updateCurrentStep.
            markCompleteStep(getScreenName())
            NavHostFragment.findNavController(this).navigate(
                R.id.action_safety_orientation_guide_to_safetyOrientationLanrivexExplanationFragment
            )
        }

        // Both !! throw if the site has no orientation data for the user or no guide URL.
        // getReferenceFromUrl takes a storage URL, and downloadUrl fetches its download link
        // asynchronously.
        FirebaseStorage.getInstance().getReferenceFromUrl(site.getSaetyOrientationDataForUser()!!.siteEpubURL!!).downloadUrl
            .addOnSuccessListener { uri ->
                if (_binding != null) {
                    // displayEpub receives the WebView, loadingProgress and the trailing lambda,
                    // which marks the guide as read when displayEpub calls it.
                    displayEpub(binding.webview, uri.toString(), binding.loadingProgress)
                    {
                        binding.didUserScrollToBottom = true
                    }
                }
            }
            .addOnFailureListener {
                Logger.e("Cant get storage url", it)
                // On failure nothing is loaded into the WebView, and the error is logged and
                // recorded in Crashlytics.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(it)
            }

        // Only active while the view lifecycle is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override
            fun handleOnBackPressed() {
                // The back press is consumed here and only logged
                Logger.d("Orientation guide back pressed")
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view adds one new callback instead of stacking them.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenName(): String {
        // Index 1 in the shared screen list, placed before the explanation (2) and details (3)
        // screens.
        return SafetyOrientationProgress.safetyOrientationScreens[1]
    }


    override fun onViewedSiteChanged(){

    }


}
