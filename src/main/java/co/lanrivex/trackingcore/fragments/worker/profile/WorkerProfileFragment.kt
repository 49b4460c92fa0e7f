/*
 * Shows the current user's profile and the current site and routes three taps. The edit button
 * opens the edit screen, and both contact views open an email composer. All binding variables are
 * set once in onCreateView from the base fragment's user and site. The sticker flag is true
 * exactly when the site has a safety orientation configuration.
 */
package co.lanrivex.trackingcore.fragments.worker.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentWorkerProfileBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment

class WorkerProfileFragment : LanrivexBaseFragment() {

    private var _binding: FragmentWorkerProfileBinding? = null
    private val binding get() = _binding!!

    private fun onProfileEditClick(view: View) {
        // Navigates by raw action id with no arguments or options. This is the same id that
        // WorkerProfileFragmentDirections.actionWorkerNavigationProfileToProfileEdit wraps.
        findNavController().navigate(R.id.action_worker_navigation_profile_to_profile_edit, null, null)
    }

    private fun onContactUsTvClick(view: View) {
        openLanrivexMail()
    }

    private fun onContactUsClick(view: View) {
        openLanrivexMail()
    }

    private fun openLanrivexMail() {
        // ACTION_SENDTO with a bare "mailto:" URI limits handlers to email apps, and the recipient
        // is passed through EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
        }

        // startActivity throws when no app accepts the intent; catching it turns the tap into a
        // no-op instead of a crash.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app to handle the intent; nothing to open.
        }
    }

    override fun getScreenName() = "Worker Profile"

    override fun onViewedSiteChanged() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkerProfileBinding.inflate(inflater, container, false)

        binding.user = user
        binding.displaySticker = site.safetyOrientationConfiguration != null
        binding.profileEditButton.setOnClickListener { onProfileEditClick(it) }
        binding.contactUsTv.setOnClickListener { onContactUsTvClick(it) }
        binding.contactUs.setOnClickListener { onContactUsClick(it) }
        // A null or empty displayName falls back to the site id, so displayName "" shows site.id.
        binding.siteName =
            if (site.displayName.isNullOrEmpty()) site.id else site.displayName

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
