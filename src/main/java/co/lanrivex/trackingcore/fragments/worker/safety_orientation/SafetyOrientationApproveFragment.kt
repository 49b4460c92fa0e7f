/*
 * Final approval screen of the safety orientation: the worker enters a sticker number, and
 * pressing done records the step, makes sure the signature image from the navigation arguments is
 * uploaded to Firebase Storage, then writes the completion fields to the user's Firestore document
 * and returns to the main screen. The signature upload starts on first arrival and may still be
 * running when done is pressed. signatureUploading and finishPending coordinate the two, so the
 * Firestore write happens once the download URL is known. If the upload fails after done was
 * pressed, input is re-enabled, and pressing done again starts a new upload.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationApproveBinding
import co.lanrivex.trackingcore.model.SafetyConfig
import co.lanrivex.trackingcore.model.SafetyOrientationProgress
import co.lanrivex.trackingcore.model.getSafetyOrientationProgress
import co.lanrivex.trackingcore.utils.Utils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.firestore.FieldValue
import com.google.android.gms.tasks.TaskExecutors
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

class SafetyOrientationApproveFragment : SafetyOrientationBaseFragment() {
    private var _binding: FragmentSafetyOrientationApproveBinding? = null
    private val binding get() = _binding!!
    private val args: SafetyOrientationApproveFragmentArgs by navArgs()
    var keyboard: InputMethodManager? = null
    /**
     * True from the start of an upload until its URL is applied or it fails; while it is true,
     * done does not start a second upload.
     */
    private var signatureUploading = false
    /**
     * Set by done while the signature URL is missing; the next upload callback clears it and then
     * either finishes the step or re-enables input.
     */
    private var finishPending = false

    /**
     * Also used as the step name stored in the progress as completed and current.
     */
    override fun getScreenName(): String = SafetyOrientationProgress.safetyOrientationScreens[5]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSafetyOrientationApproveBinding.inflate(inflater, container, false)
        binding.user = App.get().myuser
        binding.safetyConfig = SafetyConfig
        // The keyboard is shown only if the sticker field actually took focus.
        if (binding.stickerNumberInput.requestFocus()) {
            keyboard = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard?.showSoftInput(binding.stickerNumberInput, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.stickerNumberInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var text = binding.stickerNumberInput.text.toString()
                // leading zeros are ignored,
                // the rest must have 2 or 3 or 4 digits
                text = text.trimStart('0')
                // Example: "0042" trims to "42" and passes; "7" and "12345" fail, and so does
                // "000", because it is empty after trimming.
                val regex = "^\\d{2,4}\$"
                val pattern: Pattern = Pattern.compile(regex)
                val isValidInput = pattern.matcher(text).matches()
                binding.isUserFillStickerNumber = isValidInput
                binding.userStickerNumberLayout.error = if (isValidInput) null else getString(R.string.sticker_placeholder)
                // The trimmed text is stored even when it is invalid; validity only drives the
                // binding flag and the field error.
                user.getSafetyOrientationProgress().safetyStickerId = text
            }
        })

        binding.doneBtn.setOnClickListener {
            // Cleared first; onSignatureUploadFailed sets it back to true if the upload this press
            // waits for fails.
            binding.isUserFillStickerNumber = false
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            markCompleteStep(getScreenName())
            // Without a signature URL the Firestore write must wait for the upload; if an upload
            // is already running, its success callback sees finishPending and completes the step.
            if (user.getSafetyOrientationProgress().signatureUrl == null) {
                finishPending = true
                if (!signatureUploading) uploadSignatureAndUpdateUser(args.signatureBitmap)
            } else {
                updateFirestoreFields()
            }
        }

        // back navigation is disabled on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // upload the signature only when arriving at this step for the first time
        if (user.getSafetyOrientationProgress().currentStep != getScreenName()) {
            uploadSignatureAndUpdateUser(args.signatureBitmap)
            args.toBundle().clear()
        }
        // Recording this screen as current is what makes the check above skip the upload when the
        // view is created again.
        updateCurrentStep(getScreenName())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateFirestoreFields() {
        // The local flag is set before the write and stays set even if the write fails.
        user.didPassCurrentSiteSafetyOrientation = true
        FirestoreProvider.myUserRef
            .update("currentSiteSafetyOrientationProgress.endTime", FieldValue.serverTimestamp(),
                "didPassCurrentSiteSafetyOrientation", true,
                "currentSiteSafetyOrientationProgress.safetyStickerId", user.getSafetyOrientationProgress().safetyStickerId,
                "currentSiteSafetyOrientationProgress.signatureUrl", user.getSafetyOrientationProgress().signatureUrl
            ).addOnSuccessListener {
                    Logger.d("SUCCES updates user completed safety step")
                    // On success this activity is closed and the main screen for the current user
                    // is started.
                    activity?.finish()
                    val returnToMainScreenIntent = Utils.getUserMainScreenIntent(requireContext(), App.get().myuser, true)
                    startActivity(returnToMainScreenIntent)
            }.addOnFailureListener {
                    Logger.e("Failed to update user has compalted safety step")
            }
    }

    private fun uploadSignatureAndUpdateUser(signatureBitmap: Bitmap) {
        signatureUploading = true
        val baos = ByteArrayOutputStream()
        signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val data: ByteArray = baos.toByteArray()
        // Objects go under a per-site folder. The name is the user id plus day, month and
        // two-digit year without padding, so uploads by one user on one day reuse the same path.
        val pathStampSafetyImages =  "${App.get().userSite.id}_safety_signatures/"
        val fileNameStampSafetyImages = App.get().myuser.id + "_" + SimpleDateFormat("dMyy").format(
            Date()
        ) + ".jpg"
        val signatureReference = FirebaseStorage.getInstance().reference.child(pathStampSafetyImages + fileNameStampSafetyImages)
        // Success takes two steps: the bytes upload, then the download URL is requested; if either
        // fails, the flow ends in onSignatureUploadFailed.
        val uploadTask = signatureReference.putBytes(data)
        uploadTask.addOnSuccessListener(OnSuccessListener<UploadTask.TaskSnapshot> {
            signatureReference.downloadUrl.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { uri -> applySignatureUrl(uri) }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    Logger.e("Unable to get signature url", it)
                    onSignatureUploadFailed()
                }
        })
        uploadTask.addOnFailureListener(OnFailureListener {
            Logger.e("Unable to update signature", it)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(it)
            onSignatureUploadFailed()
        })
    }

    private fun onSignatureUploadFailed() {
        signatureUploading = false
        if (finishPending) {
            finishPending = false
            // Uses _binding because this callback can arrive after onDestroyView has cleared it.
            _binding?.isUserFillStickerNumber = true
        }
    }

    private fun applySignatureUrl(uri: Uri) {
          // Stored only locally here; it reaches Firestore through updateFirestoreFields.
          user.getSafetyOrientationProgress().signatureUrl = uri.toString()
          signatureUploading = false
          if (finishPending) {
              finishPending = false
              updateFirestoreFields()
          }
    }

    override fun onViewedSiteChanged() {}
}
