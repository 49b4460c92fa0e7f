/*
 * Runs the first safety-orientation screen: when the view is created it reads the user's stored
 * current step and either navigates straight to the matching later screen or sets up the welcome
 * screen itself. On the welcome path it records a server start time, resolves the orientation
 * video's storage URL and builds an ExoPlayer. That player resumes from the saved position and
 * writes its position back to the user's document on every playback state change. Reaching the end
 * sets the binding's watched flag and leaves full screen. isFullScreen is shared by the controller
 * listener, the back-press handler and toggleFullScreenMode, which flips it. The player is paused
 * in onPause and released with the binding in onDestroyView.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationWelcomeBinding
import co.lanrivex.trackingcore.model.SafetyOrientationProgress
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.getSaetyOrientationDataForUser
import co.lanrivex.trackingcore.model.getSafetyOrientationProgress
import co.lanrivex.trackingcore.model.getUserType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.firebase.firestore.FieldValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage

class SafetyOrientationWelcomeFragment : SafetyOrientationBaseFragment() {

    /**
     * Assigned only inside the download-URL success callback, so it stays null if that lookup
     * fails; every use goes through the safe-call operator.
     */
    private var player: ExoPlayer? = null
    /**
     * True while the video fills the screen in landscape; it is set by toggleFullScreenMode and
     * pre-inverted by the controller listener.
     */
    var isFullScreen = false
    private var _binding: FragmentSafetyOrientationWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it once _binding is null throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Nothing is built until the Storage download URL arrives; all player setup runs inside that
     * success callback, which Play Services tasks deliver on the main thread.
     */
    private fun initializePlayer(binding: FragmentSafetyOrientationWelcomeBinding) {
        val storage = Firebase.storage

        // The !! throws NullPointerException before any request if there is no orientation data;
        // the same holds for a null videoURL on the next call.
        val saetyOrientationDataForUser = site.getSaetyOrientationDataForUser()!!
        // Create a reference from the video URL
        val pathReference = storage.getReferenceFromUrl(saetyOrientationDataForUser.videoURL!!)
        // Only success is handled: on failure player stays null and isUserSawVideo keeps the false
        // value set in onCreateView.
        pathReference.downloadUrl.addOnSuccessListener { uri ->
            val context = requireContext()
            val mediaItem = MediaItem.Builder()
            .setMediaMetadata(MediaMetadata.EMPTY)
            .setUri(uri)
            .build()
            // Storing the player in the field is what lets onPause and onDestroyView reach it.
            player = ExoPlayer.Builder(context).build().also { exoPlayer ->
                exoPlayer.setMediaItem(
                    mediaItem
                )
                exoPlayer.prepare()
                // Without a saved position playback starts at 50 ms; otherwise seekTo resumes at
                // the stored millisecond offset, e.g. a saved 120000 resumes at two minutes.
                if (user.getSafetyOrientationProgress().videoProgressTimestamp == null) {
                    exoPlayer.seekTo(50)
                } else {
                    exoPlayer.seekTo(user.getSafetyOrientationProgress().videoProgressTimestamp!!)
                }
                exoPlayer.addListener(object : Player.Listener {
                    // Called on each playback state change (buffering, ready, ended), not on a
                    // timer, so the saved position is only as recent as the last change.
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        user.getSafetyOrientationProgress().videoProgressTimestamp =
                            exoPlayer.currentPosition
                        // The dotted field path updates only that nested field of the user
                        // document, leaving the other progress fields as they are.
                        FirestoreProvider.myUserRef.update(
                            "currentSiteSafetyOrientationProgress.videoProgressTimestamp",
                            user.getSafetyOrientationProgress().videoProgressTimestamp
                        )
                            .addOnSuccessListener {
                                // The watched check runs only after the write succeeds. Example:
                                // duration 60000 and position 59995 give 60000 <= 60005, so it
                                // counts; state 4 is Player.STATE_ENDED.
                                Logger.d("SUCESS: updated user video playback position")
                                // The video counts as watched once playback is at its end or has ended
                                if (exoPlayer.duration <= (exoPlayer.currentPosition + 10) || playbackState == 4) {
                                    // Leaves full screen so the welcome menu is visible again once
                                    // the video is done.
                                    if (this@SafetyOrientationWelcomeFragment.isFullScreen) {
                                        toggleFullScreenMode()
                                    }
                                    binding.isUserSawVideo = true
                                }
                            }
                            .addOnFailureListener {
                                Logger.e("ERROR: Unable to update user video playback position")
                            }
                    }
                },
                )
                // The controller reports the requested mode; toggling switches the stored state to it
                binding.videoView.setControllerOnFullScreenModeChangedListener { fullScreen ->
                    isFullScreen = !fullScreen
                    // Example: the controller asks for full screen (true), isFullScreen becomes
                    // false, and the toggle takes its else branch and sets it to true.
                    toggleFullScreenMode()
                }
                val userType = user.getUserType()
                // Only LANRIVEX and CLIENT_ADMIN users get the progress bar height changed; other
                // types keep the layout's height.
                when (userType) {
                    UserType.LANRIVEX,
                    UserType.CLIENT_ADMIN,
                    -> showSeekBar()
                    else -> {}
                }
                // Until the player is attached, the view shows no video or controls.
                binding.videoView.player = exoPlayer
            }
        }
    }

    /**
     * Sets the controller's progress bar to the styled progress height; if the layout has no
     * exo_progress view it does nothing.
     */
    private fun showSeekBar() {
        Logger.d("Showing seek bar")
        val exoPlayerProgress = binding.videoView.findViewById<View>(R.id.exo_progress)
        if (exoPlayerProgress != null) {
            val layoutParams = exoPlayerProgress.layoutParams
            layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.exo_styled_progress_layout_height)
            // The height was edited in place, so a layout pass is needed for it to take effect.
            binding.videoView.requestLayout()
        }
    }

    /**
     * Chooses the layout from the current flag and then stores the opposite value, so two calls in
     * a row return to the starting state.
     */
    internal fun toggleFullScreenMode() {
        if (isFullScreen) {
            activity?.window?.decorView?.systemUiVisibility = 0
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            (binding.videoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // In ConstraintLayout a size of 0 means match constraints, so the view goes back
                // to the size its constraints give it.
                width = 0
                height = 0
            }.also {
                binding.videoView.layoutParams = it
            }
            binding.welcomeMenu.visibility = View.VISIBLE
            isFullScreen = false
        } else {
            // Hides the status bar and forces landscape; the menu is set to GONE so the video can
            // take the whole parent.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            (binding.videoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }.also {
                binding.videoView.layoutParams = it
            }
            binding.welcomeMenu.visibility = View.GONE
            isFullScreen = true
        }
    }

    private fun updateStartTime() {
        // A server timestamp uses the server's clock rather than the device's; the outcome is only
        // logged.
        FirestoreProvider.myUserRef.update("currentSiteSafetyOrientationProgress.startTime", FieldValue.serverTimestamp())
            .addOnSuccessListener {
                Logger.d("SUCESS: updated user start safety timestamp")
            }
            .addOnFailureListener {
                Logger.e("ERROR: Unable to update user start safety timestamp")
            }
    }

    /**
     * Index 0 of the shared screen list, the same value onCreateView compares currentStep against.
     */
    override fun getScreenName(): String = SafetyOrientationProgress.safetyOrientationScreens[0]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated on every path because the method must return binding.root even when it
        // navigates away at once.
        _binding = FragmentSafetyOrientationWelcomeBinding.inflate(inflater, container, false)
        val safetyOrientationScreens = SafetyOrientationProgress.safetyOrientationScreens
        // Routing: null or index 0 shows this screen, indexes 1 to 5 navigate onward, and anything
        // else navigates to this fragment's own destination id.
        val currentStep = user.getSafetyOrientationProgress().currentStep

        // Navigate to correct safety orientation fragment
        if (currentStep == null || currentStep == safetyOrientationScreens[0]) {
            // When starting safety orientation, immediate update start time
            updateStartTime()
            // Stay on the welcome screen if the user is at the beginning of the screens
            updateCurrentStep(getScreenName())

            binding.siteName = App.get().userSite.displayName
            binding.isUserSawVideo = false
            initializePlayer(binding)
            binding.safetyBottom.nextBtn.setOnClickListener {
                // Completion is recorded before the navigation call on each Next tap.
                markCompleteStep(getScreenName())
                findNavController().navigate(
                    R.id
                        .action_safety_orientation_welcome_to_safetyOrientationGuideFragment,
                )
            }
            val viewLifecycleOwner = viewLifecycleOwner
            // While not in full screen this does nothing, so back presses are consumed without
            // leaving the screen.
            val onBackPressedCallback = bl@ {
                if (isFullScreen) {
                    toggleFullScreenMode()
                }

            }

            object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCallback()
                    }
                }
                .also {
                    // Tied to the view lifecycle, so the dispatcher drops the callback when the
                    // view is destroyed; the navigate-away branches never register it.
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
                }
        } else if (currentStep == safetyOrientationScreens[1]) {
            // Returning users resume at their saved screen; the welcome view is still inflated and
            // returned.
            findNavController().navigate(
                R.id.action_safety_orientation_welcome_to_safetyOrientationGuideFragment,
            )
        } else if (currentStep == safetyOrientationScreens[2]) {
            findNavController().navigate(
                R.id.action_safety_orientation_welcome_to_safetyOrientationLanrivexExplanationFragment,
            )
        } else if (currentStep == safetyOrientationScreens[3]) {
            findNavController().navigate(
                R.id.action_safety_orientation_welcome_to_safetyOrientationDetailsFragment,
            )
        } else if (currentStep == safetyOrientationScreens[4]) {
            findNavController().navigate(
                R.id.action_safety_orientation_welcome_to_safetyOrientationAgreeFragment,
            )
        } else if (currentStep == safetyOrientationScreens[5]) {
            findNavController().navigate(
                R.id.action_safety_orientation_welcome_to_safetyOrientationApproveFragment,
            )
        } else {
            // Any other step: navigate to the welcome screen.
            findNavController().navigate(
                R.id.safety_orientation_welcome_fragment,
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Released together with the view; onPause only pauses, so going to the background keeps
        // the player.
        player?.release()
    }

    override fun onViewedSiteChanged() {}

    override fun onPause() {
        super.onPause()
        // Pausing does not change the playback state, so the saved position stays the one from the
        // last state change.
        player?.pause()
    }
}
