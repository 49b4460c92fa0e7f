/*
 * Collects the worker's first name, last name, home address and subcontractor for the safety
 * orientation. Each value is stored on the user's in-memory orientation progress as it is typed,
 * and all four are saved to Firestore before moving on to the agreement screen. Text watchers set
 * up in performInputValidation check each field, set its error text, update the three flags and
 * call updateNextButton, which turns those flags into the binding's isNextButtonEnabled. Tapping
 * next disables the button, marks this step complete and writes the four values; navigation
 * happens only in the write's success listener. The binding exists only between onCreateView and
 * onDestroyView, and asynchronous callbacks check for that.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationDetailsBinding
import co.lanrivex.trackingcore.model.SafetyConfig
import co.lanrivex.trackingcore.model.SafetyOrientationProgress
import co.lanrivex.trackingcore.model.getSafetyOrientationProgress
import co.lanrivex.trackingcore.model.shouldAskHomeAddress

class SafetyOrientationDetailsFragment : SafetyOrientationBaseFragment() {

    private var _binding: FragmentSafetyOrientationDetailsBinding? = null

    /**
     * Throws if read while _binding is null, which is before onCreateView assigns it or after
     * onDestroyView clears it, so async callbacks must check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * These flags start false and change only inside the text watchers, so the button stays
     * disabled until each required field has passed a check in its watcher.
     */
    private var isFirstNameFine = false
    private var isLastNameFine = false
    private var isHomeAddressFine = false


    /**
     * Registers one watcher per input, and only afterTextChanged does work. A field that fails
     * validation keeps its previous valid value on the progress object, because the value is
     * copied only in the passing branch.
     */
    private fun performInputValidation(){

        binding.userFirstNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {

                if (performNameValidation(binding.userFirstNameInput.text.toString())) {
                    binding.userFirstNameInput.error = null
                    isFirstNameFine = true
                    user.getSafetyOrientationProgress().signatureFirstName = binding.userFirstNameInput.text.toString()
                } else {
                    binding.userFirstNameInput.error =
                        getString(R.string.enter_your_first_name_error)
                    isFirstNameFine = false

                }

                updateNextButton()

            }
        })

        binding.userLastNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {


                if (performNameValidation(binding.userLastNameInput.text.toString())) {
                    binding.userLastNameInput.error = null
                    isLastNameFine = true
                    user.getSafetyOrientationProgress().signatureLastName = binding.userLastNameInput.text.toString()
                } else {
                    binding.userLastNameInput.error = getString(R.string.enter_your_last_name_error)
                    isLastNameFine = false
                }
                updateNextButton()

            }
        })

        binding.userAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The address uses the same rule as the names: more than one character.
                if (performNameValidation(binding.userAddressInput.text.toString())) {
                    binding.userAddressInput.error = null
                    isHomeAddressFine = true
                    user.getSafetyOrientationProgress().signatureHomeAddress = binding.userAddressInput.text.toString()
                } else {
                    binding.userAddressInput.error = getString(R.string.enter_your_home_address_error)
                    isHomeAddressFine = false
                }
                updateNextButton()

            }
        })
        binding.userSubcontractorInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {


                // The subcontractor has no check, so every change, including clearing it to empty,
                // is copied straight to progress.
                user.getSafetyOrientationProgress().signatureSubcontractor = binding.userSubcontractorInput.text.toString()

                updateNextButton()

            }
        })

    }

    /**
     * Accepts any string longer than one character, spaces included: "A" gives false, "Al" gives
     * true, and two spaces give true.
     */
    private fun performNameValidation(s:String):Boolean{
        if (s.length > 1){
            return true
        }

        return false
    }

    /**
     * The address counts only when SafetyConfig.shouldAskHomeAddress() returns true. For example,
     * valid first and last names with a required but invalid address give false, and the same case
     * with the address not required gives true.
     */
    private fun updateNextButton(){

        if (isFirstNameFine && isLastNameFine){
            binding.isNextButtonEnabled = true

            if (SafetyConfig.shouldAskHomeAddress() && !isHomeAddressFine){
                binding.isNextButtonEnabled = false
            }
        } else {
            binding.isNextButtonEnabled = false
        }

    }

    private fun updateUserFields() {

        markCompleteStep(getScreenName())
        // Dotted field paths update just these four nested fields inside
        // currentSiteSafetyOrientationProgress and leave its other fields as they are.
        FirestoreProvider.myUserRef.update(
            "currentSiteSafetyOrientationProgress.signatureFirstName", user.getSafetyOrientationProgress().signatureFirstName,
            "currentSiteSafetyOrientationProgress.signatureLastName", user.getSafetyOrientationProgress().signatureLastName,
            "currentSiteSafetyOrientationProgress.signatureHomeAddress", user.getSafetyOrientationProgress().signatureHomeAddress,
            "currentSiteSafetyOrientationProgress.signatureSubcontractor", user.getSafetyOrientationProgress().signatureSubcontractor,
        ).addOnSuccessListener {
            Logger.d("Updated user details with lots of data")
            // The write can finish after the view is destroyed or the fragment is detached, and
            // navigating then would use a fragment no longer in its NavHost.
            if (_binding == null || !isAdded) return@addOnSuccessListener
            NavHostFragment.findNavController(this).navigate(
                R.id.action_safety_orientation_details_to_safetyOrientationAgreeFragment
            )
        }.addOnFailureListener {
            Logger.e("error updating user details")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        updateCurrentStep(getScreenName())
        _binding = FragmentSafetyOrientationDetailsBinding.inflate(inflater, container, false)
        binding.user = user
        binding.safetyConfig = SafetyConfig

        performInputValidation()

        binding.safetyBottom.nextBtn.setOnClickListener {
            // The button is turned off before the write starts and becomes true again only when a
            // watcher calls updateNextButton.
            binding.isNextButtonEnabled = false
            updateUserFields()
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenName(): String {
        // This is index 3 in the shared screen list, after the guide (1) and the explanation (2).
        // The same name is passed to updateCurrentStep and markCompleteStep.
        return SafetyOrientationProgress.safetyOrientationScreens[3]
    }

    /**
     * A site change needs no handling on this screen.
     */
    override fun onViewedSiteChanged(){

    }
}
