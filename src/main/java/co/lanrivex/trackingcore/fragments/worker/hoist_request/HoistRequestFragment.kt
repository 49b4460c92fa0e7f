/*
 * Lets a worker pick a source level and direction, then writes a pending hoist request to the
 * elevator-requests collection and moves on to the active request screen. The channel comes from
 * the activity-scoped UI state, or from the site's first hoist channel when the view is created.
 * Each channel or site change runs refreshLevelPicker, which narrows levels to the channel's
 * indices, drops a source level that no longer fits, prefers the stored breadcrumb level and
 * redraws through showSelectedSourceLevel. The call button ends up enabled only when a level and a
 * direction are set. It is made unclickable while a request is in flight.
 */
package co.lanrivex.trackingcore.fragments.worker.hoist_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentHoistRequestBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.ElevatorChannel
import co.lanrivex.trackingcore.model.ElevatorRequest
import co.lanrivex.trackingcore.model.ElevatorRequestStatus
import co.lanrivex.trackingcore.model.HoistUiState
import co.lanrivex.trackingcore.model.Level
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.getHoistChannels
import co.lanrivex.trackingcore.model.getSingleBuilding
import co.lanrivex.trackingcore.model.isUserTypeHigherOrEqual
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.Timestamp

class HoistRequestFragment : LanrivexBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentHoistRequestBinding? = null

    private var currentElevetorChannel: ElevatorChannel? = null
    private var sourceLevel: Level? = null
    /**
     * Levels offered in the picker, sorted by idx. Dialog item positions index straight into this
     * list, and only refreshLevelPicker rebuilds it.
     */
    private val currentOptionalLevels = mutableListOf<Level>()

    /**
     * Scoped to the host activity, so it is shared with the activity's other fragments and
     * outlives this fragment's view.
     */
    private val uiStatus: HoistUiState by activityViewModels()

    private val binding get() = _binding!!

    override fun getScreenName(): String = "HoistRequestFragment"

    // Stores the created request in the UI state and opens the active request screen
    private fun onCallHoistSuccess(request: ElevatorRequest, documentReference: DocumentReference) {
        // The id is known only once the add succeeds, so it is filled in here before the request
        // is published to the UI state.
        request.documentId = documentReference.id
        uiStatus.currenrPendingRequest.value = request
        // The callback may arrive after the screen was left; the request is still stored, but
        // navigation is skipped.
        if (isVisible) {
            findNavController().navigate(R.id.action_hoistRequestFragment_to_hoistActiveRequestFragment)
        }
    }

    private fun callTheHoist() {
        //Validate the required fields
        val chs = currentViewingSite.getHoistChannels()
        // With no hoist channel nothing can be requested, so clicking, which the click handler
        // disabled, is restored.
        if (chs.isNullOrEmpty()) {
            Snackbar.make(
                binding.buttonSelectLevelEmpty,
                R.string.generic_user_facing_error,
                Snackbar.LENGTH_SHORT
            ).show()
            binding.callHoist.isClickable = true
            return
        }

        if (user.lastBreadcrumb == null && sourceLevel == null) {
            Logger.e("Cant call hoist . unknown floor")
            Snackbar.make(
                binding.buttonSelectLevelEmpty,
                R.string.generic_user_facing_error,
                Snackbar.LENGTH_SHORT
            ).show()
            binding.callHoist.isClickable = true
        } else {

            // Direction comes from btnUp alone: an unchecked Up means down. Priority is false when
            // the checkbox is unchecked or the view is gone.
            val request = ElevatorRequest(
                timestamp = Timestamp.now(),
                channelName = currentElevetorChannel!!.channelName,
                sourceLevelIdx = sourceLevel!!.idx,
                sourceLevelName = sourceLevel!!.name,
                isDirectionUp = binding.btnUp.isChecked,
                priority = _binding?.urgentCallCheckbox?.isChecked == true,
                userId = user.id,
                company = user.vendorId,
                userName = user.name,
                userTrade = user.trade,
                fcmToken = user.pushToken,
                status = ElevatorRequestStatus.PENDING.status
            )
    
            // The write is asynchronous. On failure the listener restores clicking; on success the
            // screen navigates away instead.
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS)
                .add(request)
                .addOnSuccessListener { documentReference ->
                    onCallHoistSuccess(request, documentReference)
                }
                .addOnFailureListener { e ->
                    Logger.e("Unable to call elevator. ", e)
                    _binding?.callHoist?.isClickable = true
                }
        }

    }

    private fun showSelectedSourceLevel() {


        // Swaps the empty and filled level buttons. The enabled state set here is then overwritten
        // by refreshCallButton, which also checks direction.
        if (sourceLevel == null) {
            binding.callHoist.isEnabled = false
            binding.buttonSelectLevelEmpty.visibility = View.VISIBLE
            binding.buttonSelectLevelFilled.visibility = View.GONE
        } else {
            binding.callHoist.isEnabled = true
            binding.buttonSelectLevelEmpty.visibility = View.GONE
            binding.buttonSelectLevelFilled.visibility = View.VISIBLE
            binding.buttonSelectLevelFilled.text = sourceLevel!!.name
        }

        refreshCallButton()


    }

    private fun refreshCallButton() {
        // Example: a level chosen with neither direction checked gives false; the same level with
        // Down checked gives true.
        binding.callHoist.isEnabled = sourceLevel != null && (binding.btnUp.isChecked || binding.btnDown.isChecked)
    }


    private fun refreshLevelPicker() {
        // A null channel, or one with null or empty levelIndices, serves every level of the
        // building.
        val filteredLevels = if (currentElevetorChannel?.levelIndices.isNullOrEmpty()) {
            currentViewingSite.getSingleBuilding().levels
        } else {
            currentViewingSite.getSingleBuilding().levels.filter { level ->
                currentElevetorChannel!!.levelIndices?.contains(level.idx)!!
            }
        }.sortedBy { level -> level.idx }

        currentOptionalLevels.clear()
        currentOptionalLevels.addAll(filteredLevels)

        Logger.d("Levels are filtered " + filteredLevels.size)

        // If it's no longer in the filtered list, that choice is now invalid
        sourceLevel?.let { current ->
            if (current !in filteredLevels) sourceLevel = null
        }

        // Prefer the level of the last stored breadcrumb
        PersistentData.lastData?.levelIdx?.let { idx ->
            val match = filteredLevels.find { level -> level.idx == idx }
            // On every refresh, a breadcrumb level that the channel serves overrides the user's
            // earlier choice; one outside the filtered list leaves sourceLevel as is.
            match?.let {
                sourceLevel = it
            }
        }

        showSelectedSourceLevel()

    }


    private fun refreshScreenState() {
        refreshLevelPicker()
    }


    private fun showLevelPicker() {
        // Names keep the order of currentOptionalLevels, so the clicked position which picks the
        // matching level.
        val levelArray = currentOptionalLevels.map { level -> level.name }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(resources.getString(R.string.your_level_label))
            .setItems(levelArray) { _, which ->
                sourceLevel = currentOptionalLevels[which]
                Logger.d("Selected level = ${sourceLevel!!.name}")
                AnalyticsHelper.logEvent("prd_hoist_level",
                    bundleOf(
                        "level_name" to sourceLevel!!.name))
                showSelectedSourceLevel()
            }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHoistRequestBinding.inflate(inflater, container, false)

        // Runs on each channel emission. A null channel is recorded but leaves the level list and
        // the availability binding untouched.
        Observer<ElevatorChannel?> { value ->
            currentElevetorChannel = value
            value?.let {
                // Binding variable 5 holds whether any car of the channel is available
                binding.setVariable(5, value.isAnyCarAvailable)
                refreshScreenState()
            }
        }.also { uiStatus.currentChannel.observe(viewLifecycleOwner, it) }

        // True when the user's type is at least the site manager type.
        _binding?.setIsPriorityUser(user.isUserTypeHigherOrEqual(UserType.SITE_MAMAGER))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.callHoist.setOnClickListener {
            AnalyticsHelper.logEvent("prd_hoist_call")
            // Blocks repeated taps while the request is pending; each failing path in callTheHoist
            // sets it back.
            binding.callHoist.isClickable = false;
            callTheHoist()
        }

        binding.buttonSelectLevelEmpty.setOnClickListener {
            showLevelPicker()
        }

        binding.buttonSelectLevelFilled.setOnClickListener {
            showLevelPicker()
        }

        binding.btnUp.setOnClickListener {
            AnalyticsHelper.logEvent("prd_hoist_up")
        }
        // Fires on both check and uncheck. When the change comes from tapping Down, Down is still
        // pressed and is kept; otherwise Down is cleared, so at most one direction stays checked.
        binding.btnUp.setOnCheckedChangeListener { _, _ ->
            if (!binding.btnDown.isPressed) {
                binding.btnDown.isChecked = false
            }
            refreshCallButton()
        }
        
        binding.btnDown.setOnClickListener {
            AnalyticsHelper.logEvent("prd_hoist_down")
        }
        // Mirror of the Up listener, with the roles of the two buttons swapped.
        binding.btnDown.setOnCheckedChangeListener { _, _ ->
            if (!binding.btnUp.isPressed) {
                binding.btnUp.isChecked = false
            }
            refreshCallButton()
        }

        //Take the initial channel
        val viewingSites = currentViewingSite.getHoistChannels()
        // A site without hoist channels leaves the channel null, so every level of the building is
        // offered.
        currentElevetorChannel = if (viewingSites != null) {
            viewingSites.firstOrNull()
        } else {
            null
        }

        refreshScreenState()
    }

    /**
     * Rebuilds the level list against the new site's building, keeping the current channel.
     */
    override fun onViewedSiteChanged() {
        refreshScreenState()
    }

}
