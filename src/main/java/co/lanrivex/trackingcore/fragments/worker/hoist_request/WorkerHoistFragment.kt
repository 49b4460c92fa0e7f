/*
 * Drives a worker's elevator-call sheet: it picks which hoist channel of the viewed site to show,
 * keeps a live Firestore listener on that channel's hoist status documents, and moves to the
 * active-request screen when the user already has a pending request. On view creation,
 * readPendingRequests looks up the user's newest pending request. Its result feeds
 * setupChannelToggle, which sets currentElevetorChannel and calls refreshChannel. refreshChannel
 * removes the old listener before attaching a new one, so one channel is watched at a time. The
 * activity-scoped HoistUiState passes the current channel and the pending request to other
 * screens.
 */
package co.lanrivex.trackingcore.fragments.worker.hoist_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentWorkerHoistBinding
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment
import co.lanrivex.trackingcore.model.ElevatorChannel
import co.lanrivex.trackingcore.model.ElevatorRequest
import co.lanrivex.trackingcore.model.ElevatorRequestStatus
import co.lanrivex.trackingcore.model.HoistStatus
import co.lanrivex.trackingcore.model.HoistUiState
import co.lanrivex.trackingcore.model.getHoistChannels
import co.lanrivex.trackingcore.utils.Utils
import co.lanrivex.trackingcore.widgets.LanrivexHoistChannelSelectionStrip
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WorkerHoistFragment : WorkerSheetBaseFragment() {


    /**
     * Scoped to the host activity, so values written here are seen by other fragments of the same
     * activity.
     */
    private val uiStatus: HoistUiState by activityViewModels()
    /**
     * Holds the one snapshot listener in use; set by attachHoistStatusStripToChannel and cleared
     * by detachCarsStatusListener.
     */
    private var listnerRegitration: ListenerRegistration? = null

    private var _binding: FragmentWorkerHoistBinding? = null
    /**
     * Throws if read outside the view's lifetime, that is, before provideFragmentLayout or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Fields outlive the view, so a channel chosen earlier is still here when the view is
     * recreated.
     */
    private var currentElevetorChannel: ElevatorChannel? = null


    private fun attachHoistStatusStripToChannel(
        channel: ElevatorChannel
    ) {
        // Overwrites the stored registration, so callers detach first, as refreshChannel does.
        // EXCLUDE keeps changes that only touch metadata from firing the callback.
        listnerRegitration =
            FirestoreProvider.getCollection(
                FirestoreProvider.FirestoreCollections.HOIST_STAUTS,
                true
            )
                .whereEqualTo("channelName", channel.channelName)
                .addSnapshotListener(MetadataChanges.EXCLUDE) { snapshot, error ->
                    binding.hoistStatusStrip.setStatus(arrayListOf())
                    // An error is only logged; with a null snapshot the strip stays empty because
                    // it was cleared just above.
                    if (error != null) {
                        Logger.e("error listening to hoist data snapshot", error)
                    }
                    if (snapshot != null) {
                        val hoistStatus = snapshot.toObjects(HoistStatus::class.java)
                        // Example: three cars with two onBreak gives workingCars 2, which differs
                        // from 3, so the channel is available; with all three on break, 3 equals 3
                        // and it is not; with no documents, 0 gives true.
                        var workingCars = 0

                        hoistStatus.forEach { it ->
                            if (it.onBreak == true) {
                                workingCars += 1
                            }
                        }
                        // the channel is available unless every one of its cars is on break
                        channel.isAnyCarAvailable = (workingCars <= 0 || workingCars != hoistStatus.size)
                        // Publishing here also reaches the currentChannel observer registered in
                        // setupChannelToggle.
                        uiStatus.currentChannel.setValue(channel)
                        binding.hoistStatusStrip.setStatus(hoistStatus)
                    }
                }
    }

    private fun detachCarsStatusListener() {
        listnerRegitration?.remove()
        // Nulling after remove makes a second call a no-op.
        listnerRegitration = null
    }

    override fun getScreenName(): String = "WorkerHoistFragment"

    override val closeEventAnalyticsName: String?
        get() = "prd_hoist_back"

    override fun getTitleResId(): Int =
        R.string.call_elevator

    /**
     * Fetches at most one document: the newest request of this user with PENDING status and a
     * requestServerTimestamp after the value from Utils.getDateWithoutTimeUsingFormat.
     */
    private fun readPendingRequests() {
        FirestoreProvider.getCollection(
            FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS
        )
            .whereEqualTo("userId", user.id)
            .whereEqualTo("status", ElevatorRequestStatus.PENDING.status)
            .whereGreaterThan(
                FieldPath.of("requestServerTimestamp"),
                Utils.getDateWithoutTimeUsingFormat()!!
            )
            .orderBy("requestServerTimestamp", Query.Direction.DESCENDING)
            .limit(1)
            .get()
            .addOnSuccessListener { snapshot ->
                AnalyticsHelper.logFirebaseSingleReadResultEvent(
                    "elevatorrequest_in_worker_hoist",
                    1
                )
                // The read is asynchronous; if the fragment is no longer visible, the result is
                // dropped and reported instead of touching the view.
                if (isVisible.not()) {
                    Logger.e("Hoist fragment not visible")
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Pending hoist request not visible"))
                    return@addOnSuccessListener
                }
                if (snapshot.documents.size > 0) {
                    Logger.d("Found hoist request")

                    val pendingrequest =
                        snapshot.documents[0].toObject(ElevatorRequest::class.java)!!
                    // The document id is not part of the mapped fields, so it is copied onto
                    // documentId by hand.
                    pendingrequest.documentId = snapshot.documents[0].id
                    uiStatus.currenrPendingRequest.setValue(pendingrequest)

                    val requestChannel = pendingrequest.channelName!!
                    // Selects the request's channel, so the status strip matches the request being
                    // shown.
                    setupChannelToggle(requestChannel)

                    // navigate throws when the current destination has no such action; the error
                    // is recorded instead of crashing.
                    try {

                        Navigation.findNavController(binding.navHostFragment)
                            .navigate(
                                R.id.action_hoistRequestFragment_to_hoistActiveRequestFragment,
                                null,
                                null
                            )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(e)
                    }

                } else {
                    Logger.d("No pending elevator reuqets for this user")
                    setupChannelToggle(null)
                }
            }

            .addOnFailureListener {
                Logger.e("Failed to read pending elevator request", it)
                // setupChannelToggle reads binding, so a destroyed view ends the handler here.
                if (_binding == null) return@addOnFailureListener
                setupChannelToggle(null)
            }
    }

    /**
     * Order matters: the old listener goes first, then the strip gets the new car list and a fresh
     * listener, so the previous channel's events cannot repaint it.
     */
    private fun refreshChannel() {
        detachCarsStatusListener()
        currentElevetorChannel?.let {
            binding.hoistStatusStrip.setCars(it.cars!!)
            attachHoistStatusStripToChannel(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentElevetorChannel?.let {
            attachHoistStatusStripToChannel(it)
        }
        // The pending-request lookup decides the final channel and may replace the one attached
        // just above.
        readPendingRequests()
    }


    override fun onViewedSiteChanged() {
        // A site change restarts the selection from the new site's channels with no preferred
        // name.
        setupChannelToggle(null)
    }

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentWorkerHoistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being kept alive by this fragment.
        _binding = null
    }

    private fun resetScreenToIdle() {
    }


    private fun toggleEditingUi(isEditing: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        // Reattaches the status listener each time the fragment becomes visible again.
        refreshChannel()
    }

    override fun onStop() {
        super.onStop()
        // Stops Firestore updates while stopped; onStart attaches a new listener through
        // refreshChannel.
        listnerRegitration?.remove()
    }

    private fun setupChannelToggle(chanelName: String?) {
        // With a single channel, the selector is hidden and that channel is used without a
        // listener for changes.
        if (currentViewingSite.getHoistChannels()!!.size == 1) {
            binding.channelsStrip.visibility = View.GONE
            currentElevetorChannel = currentViewingSite.getHoistChannels()?.get(0)
        } else {
            // Falls back to index 0 when the name is null or not found. Example: channels A, B, C
            // with name "B" gives index 1, and "D" gives 0.
            val channel = if (chanelName == null) {
                0
            } else {
                currentViewingSite.getHoistChannels()!!.firstOrNull {
                    it.channelName == chanelName
                }?.let {
                    currentViewingSite.getHoistChannels()!!.indexOf(it)
                } ?: run { 0 }
            }
            currentElevetorChannel = currentViewingSite.getHoistChannels()?.get(channel)
            binding.channelsStrip.setChannels(currentViewingSite.getHoistChannels()!!, channel)
            currentElevetorChannel = currentViewingSite.getHoistChannels()!![channel]
            binding.channelsStrip.onChannelChannelChangeListener = (object :
                LanrivexHoistChannelSelectionStrip.OnActiveChannelChangeListner {
                // A pick in the strip switches the channel and restarts the status listener.
                override fun onChange(c: ElevatorChannel) {
                    currentElevetorChannel = c
                    refreshChannel()
                }
            })
        }

        // Adopts a channel published elsewhere when none is chosen yet; otherwise it only moves
        // the strip to a channel with a different name.
        uiStatus.currentChannel.observe(viewLifecycleOwner) { channel ->
            if (currentElevetorChannel == null) {
                currentElevetorChannel = channel
            } else if (channel != null) {
                if (currentElevetorChannel!!.channelName != channel.channelName) {
                    binding.channelsStrip.setSelectedChannelName(channel.channelName!!)
                }
            }
        }
        // Starts watching whichever channel the branches above selected.
        refreshChannel()
    }
}
