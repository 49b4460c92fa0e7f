/*
 * Captures a photo on tap, uploads it to Firebase Storage and moves to the approval screen once
 * the upload succeeds. A tap calls takePicture, and the result comes back through the camera
 * listener. From there onPictureTaken writes a local JPEG, handlePictureFile passes it to
 * uploadFile, resolveUploadTask swaps the upload result for a download URL, and
 * handleUploadComplete saves that URL on the activity-scoped PostingViewModel before navigating.
 * Video recording capped at 30 seconds is also wired to the shutter button, but finished videos
 * are only logged.
 */
package co.lanrivex.trackingcore.fragments.worker.post

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment
import co.lanrivex.trackingcore.model.PostType
import co.lanrivex.trackingcore.model.getType
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.iammert.library.cameravideobuttonlib.CameraVideoButton
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.size.SizeSelector
import java.io.File

class PostCameraFragment : WorkerSheetBaseFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and the
     * post data written here.
     */
    private val postingViewModel: PostingViewModel by activityViewModels()

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_post_camera, container, false)
    }

    override fun getScreenName(): String {
        return "PostCamera"
    }

    /**
     * Checks the live grant state of every entry in REQUIRED_PERMISSIONS, which currently holds
     * only CAMERA.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Ignores grantResults and re-checks the current state instead; a denial only shows a toast,
     * and nothing else is retried.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (!allPermissionsGranted()) {
                Toast.makeText(context, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties camera open and close to the view's lifecycle rather than the fragment's, so the
        // camera is released when the view is destroyed.
        requireView().findViewById<CameraView>(R.id.camera_preview).setLifecycleOwner(viewLifecycleOwner)

        requireView().findViewById<CameraView>(R.id.camera_preview).setVideoSize(object : SizeSelector {
            override fun select(source: List<Size>): List<Size> {
                // With five sizes s0..s4, subList(2, 4) keeps s2 and s3, the third- and
                // second-to-last. With three sizes it keeps s0 and s1. Lists of two or fewer are
                // returned whole.
                return if (source.size > 2) source.subList(source.size - 3, source.size - 1) else source
            }
        })

        // 30000 ms caps a recording at 30 seconds.
        requireView().findViewById<CameraVideoButton>(R.id.shutter_button).setVideoDuration(30000)
        requireView().findViewById<CameraVideoButton>(R.id.shutter_button).isVideoRecordingEnabled = true
        requireView().findViewById<CameraVideoButton>(R.id.shutter_button).isPhotoTakingEnabled = true
        requireView().findViewById<CameraVideoButton>(R.id.shutter_button).setActionListener(object : CameraVideoButton.ActionListener {
            override fun onStartRecord() {
                Logger.d("Start recording video")
                // Fixed name, so each recording overwrites the previous one.
                val filename = context!!.filesDir.absolutePath + File.separator + "roadblock.mp4"
                val file = File(filename)

                requireView().findViewById<CameraView>(R.id.camera_preview).takeVideo(file)
            }

            override fun onEndRecord() {
                Logger.d("Stop recording video")
                requireView().findViewById<CameraView>(R.id.camera_preview).stopVideo()
                requireView().findViewById<CameraView>(R.id.camera_preview).flash = Flash.OFF
            }

            override fun onCancelled() {}

            override fun onDurationTooShortError() {
                Logger.d("Toast or notify user")
            }

            override fun onSingleTap() {
                Logger.d("Take photo here")

                // context!! throws if the fragment is detached when the tap arrives.
                FirebaseAnalytics.getInstance(context!!).logEvent("camera_single_tap", null)

                // Asynchronous; the image arrives in onPictureTaken below.
                requireView().findViewById<CameraView>(R.id.camera_preview).takePicture()

                // The wait overlay is shown here and hidden again only if the upload fails; otherwise
                // it stays up until navigation leaves the screen.
                requireView().findViewById<View>(R.id.please_wait_bg).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.please_wait).visibility = View.VISIBLE
            }
        })

        requireView().findViewById<CameraView>(R.id.camera_preview).addCameraListener(object : CameraListener() {
            override fun onCameraError(exception: CameraException) {
                Logger.e("onCameraError()", exception)
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)

                requireView().findViewById<CameraView>(R.id.camera_preview).flash = Flash.OFF

                // Fixed name, so each new photo overwrites the previous image.jpg.
                val filename = context!!.filesDir.absolutePath + File.separator + "image.jpg"

                val file = File(filename)

                // toFile writes the image off the main thread and then calls handlePictureFile,
                // which may receive null if writing failed.
                result.toFile(
                    file,
                    this@PostCameraFragment::handlePictureFile
                )
            }

            // Finished videos are not uploaded or stored on the view model.
            override fun onVideoTaken(result: VideoResult) {
                Logger.d(result.file.absolutePath)
            }
        })
    }

    /**
     * A null file ends the flow here without an upload.
     */
    private fun handlePictureFile(file: File?) {
        if (file != null) {
            val localFile = Uri.fromFile(file.absoluteFile)

            val mimeType = "image/jpeg"

            // Upload the file then move to approval screen
            this.uploadFile(localFile, mimeType)
        }
    }

    /**
     * The object path is postsMedia/post_media_<current millis>.jpg. The upload is then chained so
     * that the completion listener receives the download URL, not the upload snapshot.
     */
    fun uploadFile(localFile: Uri, mimeType: String) {
        val storageRef = FirebaseStorage.getInstance().reference

        val fileRef = storageRef.child("postsMedia/post_media_" + System.currentTimeMillis() + getExtenstionForMimeType(mimeType))

        val uploadTask = fileRef.putFile(localFile)

        uploadTask
            .continueWithTask { task -> resolveUploadTask(fileRef, task) }
            .addOnCompleteListener { task -> handleUploadComplete(mimeType, localFile, task) }
    }

    /**
     * Returns ".jpg" whatever mimeType is passed.
     */
    private fun getExtenstionForMimeType(mimeType: String): String {
        return ".jpg"
    }

    /**
     * Runs after the upload and URL lookup, possibly after the view is gone, which is why the
     * failure branch reaches view and context through nullable calls.
     */
    private fun handleUploadComplete(mimeType: String, localFilePath: Uri, task: Task<Uri>) {
        if (task.isSuccessful) {
            val dataValue = postingViewModel.dataValue
            dataValue.mediaMimeType = mimeType
            dataValue.mediaUrl = task.result.toString()

            // The local file URI is kept alongside the remote URL so later screens can use the
            // on-device copy.
            postingViewModel.setMediaLocalFilename(localFilePath.toString())

            moveToNextScreen()
        } else {
            view?.findViewById<View>(R.id.please_wait_bg)?.visibility = View.GONE
            view?.findViewById<ProgressBar>(R.id.please_wait)?.visibility = View.GONE
            context?.let { Toast.makeText(it, "Unable to upload photo. Please try again.", Toast.LENGTH_SHORT).show() }
            Logger.e("Unable to upload file?", task.exception!!)
        }
    }

    // Fails with the upload's error, otherwise continues with the uploaded file's download URL
    private fun resolveUploadTask(fileRef: StorageReference, task: Task<UploadTask.TaskSnapshot>): Task<Uri> {
        // Throwing inside continueWithTask makes the chained task fail with this exception, which
        // handleUploadComplete then treats as not successful.
        if (!task.isSuccessful) {
            task.exception?.let {
                throw it
            }
        }

        return fileRef.downloadUrl
    }

    /**
     * Navigation errors are logged rather than thrown. For example, NavController rejects the
     * action if the current destination is no longer this screen.
     */
    private fun moveToNextScreen() {
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_postCameraFragment_to_postApprovalFragment, null, null)
        } catch (e: Exception) {
            Logger.e("Crap", e)
        }
    }

    override fun getTitleResId(): Int {
        // The when has no else, so every PostType needs a title here for the code to compile.
        return when (postingViewModel.dataValue.getType()) {
            PostType.ROADBLOCK -> R.string.report_roadblock
            PostType.SAFETY -> R.string.safety_report
            PostType.MATERIAL -> R.string.material_report
        }
    }
}
