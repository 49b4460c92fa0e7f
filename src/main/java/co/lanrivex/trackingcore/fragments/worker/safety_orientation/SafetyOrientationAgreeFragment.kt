/*
 * Runs the agreement step of the safety orientation, where the worker signs a pad and ticks the
 * disclaimers SafetyConfig asks for. Pad and checkbox events update three local flags, and the
 * checkboxes also update the user's progress object. Each of these events calls updateNextButton
 * to recompute whether Next is enabled. Next disables itself, marks the step complete and writes
 * the signature timestamps and disclaimer flags to the user document. Only a successful write
 * navigates on to the approve screen with the signature bitmap.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationAgreeBinding
import co.lanrivex.trackingcore.model.SafetyConfig
import co.lanrivex.trackingcore.model.SafetyOrientationProgress
import co.lanrivex.trackingcore.model.getSafetyOrientationProgress
import co.lanrivex.trackingcore.model.shouldAskConsentDisclaimer
import co.lanrivex.trackingcore.model.shouldAskDigitalDisclaimer
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue

class SafetyOrientationAgreeFragment : SafetyOrientationBaseFragment() {

    private var _binding: FragmentSafetyOrientationAgreeBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the pad's onSigned and cleared by onClear.
     */
    private var isUserSign = false
    /**
     * Mirrors the checkbox so updateNextButton does not read the views.
     */
    private var isDigitalSignatureChecked: Boolean = false
    private var isConsentBoxChecked: Boolean = false


    private fun onSignatureClearClick(view: View) {
        binding.signature.clear()
    }

    private fun onDigitalSignatureCheckedChange(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        isDigitalSignatureChecked = isChecked
        // Also stored on the progress object because updateUserFields sends that value, not the
        // local flag.
        user.getSafetyOrientationProgress().isDigitalDisclaimerChecked = isChecked
        updateNextButton()
    }

    private fun onConsentCheckedChange(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        isConsentBoxChecked = isChecked
        user.getSafetyOrientationProgress().isConsentDisclaimerChecked = isChecked
        updateNextButton()
    }

    private fun onNextButtonClick(view: View) {
        // Turned off first so a second tap cannot start another write while one is pending.
        binding.isNextButtonEnabled = false

        updateUserFields()


    }

    // Next is enabled only once signed and every required disclaimer is checked
    private fun updateNextButton() {
        if (isUserSign) {
            binding.isNextButtonEnabled = true

            val config = SafetyConfig
            // A null config or a null answer leaves Next enabled. For example, if the user has
            // signed, the digital disclaimer is required and unchecked, and consent is not asked,
            // then Next is set true and then false here.
            config?.shouldAskDigitalDisclaimer()?.let {
                if (it && isDigitalSignatureChecked.not()) {
                    binding.isNextButtonEnabled = false
                }
            }

            config?.shouldAskConsentDisclaimer()?.let {
                if (it && isConsentBoxChecked.not()) {
                    binding.isNextButtonEnabled = false
                }
            }
        } else {
            binding.isNextButtonEnabled = false
        }
    }

    private fun updateUserFields() {
        // Uses the screen name as the step key, the same key onCreateView passed to
        // updateCurrentStep.
        markCompleteStep(getScreenName())

        // The device time is kept on the in-memory progress and written next to a server timestamp
        // that Firestore fills in when the write commits.
        user.getSafetyOrientationProgress().signatureLocalTimestamp = Timestamp.now()
        // Dotted paths update single fields inside currentSiteSafetyOrientationProgress without
        // replacing the other entries of that map.
        FirestoreProvider.myUserRef.update(
            "currentSiteSafetyOrientationProgress.signatureLocalTimestamp", user.getSafetyOrientationProgress().signatureLocalTimestamp,
            "currentSiteSafetyOrientationProgress.signatureServerTimestamp", FieldValue.serverTimestamp(),
            "currentSiteSafetyOrientationProgress.isDigitalDisclaimerChecked", user.getSafetyOrientationProgress().isDigitalDisclaimerChecked,
            "currentSiteSafetyOrientationProgress.isConsentDisclaimerChecked", user.getSafetyOrientationProgress().isConsentDisclaimerChecked
        )
            .addOnSuccessListener { onUserFieldsUpdated(it) }
            .addOnFailureListener { onUpdateUserFieldsFailed(it) }
    }

    /**
     * The fifth entry of the shared screen list names this step.
     */
    override fun getScreenName() = SafetyOrientationProgress.safetyOrientationScreens[4]

    override fun onViewedSiteChanged() {}

    private fun onUserFieldsUpdated(v: Void?) {
        Logger.d("Updated user with lots of data")


        // The write can finish after the view is destroyed; reading the nullable field returns
        // early instead of throwing.
        val bitmap = _binding?.signature?.signatureBitmap ?: return

        findNavController().navigate(
            SafetyOrientationAgreeFragmentDirections
                .actionSafetyOrientationAgreeToSafetyOrientationApproveFragment(bitmap)
        )
    }

    private fun onUpdateUserFieldsFailed(it: Exception) {
        Logger.e("error updating user")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Records this screen as the current step before the view is inflated.
        updateCurrentStep(getScreenName())

        _binding = FragmentSafetyOrientationAgreeBinding.inflate(inflater, container, false)

        // Gives the layout the SafetyConfig value to use in its bindings.
        binding.safetyConfig = SafetyConfig

        binding.signature.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}
            override fun onSigned() {
                isUserSign = true
                updateNextButton()

            }

            override fun onClear() {
                isUserSign = false
                updateNextButton()
            }

        })

        binding.signatureClearBtn.setOnClickListener { onSignatureClearClick(it) }
        // The method references match CompoundButton's (button, isChecked) listener signature.
        binding.digitalSignatureCheckbox.setOnCheckedChangeListener(::onDigitalSignatureCheckedChange)
        binding.consentCheckbox.setOnCheckedChangeListener(::onConsentCheckedChange)
        binding.safetyBottom.nextBtn.setOnClickListener { onNextButtonClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
