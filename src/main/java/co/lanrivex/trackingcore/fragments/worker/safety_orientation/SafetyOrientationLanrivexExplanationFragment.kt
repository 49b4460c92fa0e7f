/*
 * Shows the explanation epub in a WebView and, once it counts as read, lets the worker go on to
 * the details screen. It follows the same flow as the guide screen. didUserScrollToBottom starts
 * from the optional-guide setting and becomes true when displayEpub calls the given callback. The
 * epub's storage URL is turned into a download URL before loading. Unlike the guide screen, it
 * registers no back-press callback of its own.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationLanrivexExplanationBinding
import co.lanrivex.trackingcore.model.SafetyConfig
import co.lanrivex.trackingcore.model.SafetyOrientationProgress
import co.lanrivex.trackingcore.model.getSaetyOrientationDataForUser
import co.lanrivex.trackingcore.model.shouldScrollGuideIsOptional
import com.google.firebase.storage.FirebaseStorage

class SafetyOrientationLanrivexExplanationFragment : SafetyOrientationBaseFragment() {

    private var _binding: FragmentSafetyOrientationLanrivexExplanationBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        updateCurrentStep(getScreenName())
        _binding = FragmentSafetyOrientationLanrivexExplanationBinding.inflate(inflater, container, false)
        // Uses the same setting as the guide screen, so making the guide optional also lifts the
        // read requirement here.
        binding.didUserScrollToBottom = SafetyConfig.shouldScrollGuideIsOptional()

        binding.safetyBottom.nextBtn.setOnClickListener {
            markCompleteStep(getScreenName())
            NavHostFragment.findNavController(this).navigate(
                R.id.action_safety_orientation_lanrivex_explanation_to_safetyOrientationDetailsFragment
            )
        }

        // Throws if there is no orientation data for the user or no lanrivexEpubURL.
        FirebaseStorage.getInstance().getReferenceFromUrl(site.getSaetyOrientationDataForUser()!!.lanrivexEpubURL!!).downloadUrl
            .addOnSuccessListener { uri ->
                if (_binding != null) {
                    // Runs only while the view exists, since the download URL can arrive after
                    // onDestroyView.
                    displayEpub(binding.webview, uri.toString(), binding.loadingProgress)
                    {
                        binding.didUserScrollToBottom = true
                    }
                }
            }
            .addOnFailureListener {
                Logger.e("Cant get storage url", it)
                // On failure the WebView stays empty, and the error is logged and recorded in
                // Crashlytics.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(it)
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenName(): String {
        // Index 2, between the guide (1) and details (3) screens.
        return SafetyOrientationProgress.safetyOrientationScreens[2]
    }

    override fun onViewedSiteChanged(){

    }


}
