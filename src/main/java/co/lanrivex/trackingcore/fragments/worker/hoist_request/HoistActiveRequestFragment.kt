/*
 * Shows the worker's pending hoist request (its channel, level, direction and a running wait
 * timer) and lets the user cancel it or confirm pickup. The request and channel live in the
 * activity-scoped HoistUiState. The request LiveData drives showRequest, which attaches a
 * Firestore snapshot listener to the request document. A channel change that no longer matches the
 * request opens the cancel dialog. Cancel and pickup both update the document's status. When the
 * listener sees any non-pending status it clears the shared request and channel, and it closes the
 * screen on SERVED.
 */
package co.lanrivex.trackingcore.fragments.worker.hoist_request

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentHoistActiveRequestBinding
import co.lanrivex.trackingcore.model.ElevatorChannel
import co.lanrivex.trackingcore.model.ElevatorRequest
import co.lanrivex.trackingcore.model.ElevatorRequestStatus
import co.lanrivex.trackingcore.model.HoistUiState
import co.lanrivex.trackingcore.model.getSingleBuilding
import co.lanrivex.trackingcore.model.getStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import java.util.Locale

class HoistActiveRequestFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, and the binding getter throws outside that
     * window, so asynchronous callbacks check _binding, isVisible or isAdded before touching
     * views.
     */
    private var _binding: FragmentHoistActiveRequestBinding? = null
    private val binding: FragmentHoistActiveRequestBinding
        get() = _binding!!

    /**
     * Shared with the hosting activity, so clearing the request or channel here is also seen by
     * any other observer of the same activity.
     */
    private val uiStatus: HoistUiState by activityViewModels()
    /**
     * At most one active snapshot registration on the pending request document; null while the
     * fragment is stopped.
     */
    private var listnerRegitration: ListenerRegistration? = null
    private var currentElevatorChannel: ElevatorChannel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHoistActiveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The observer from onViewCreated may also call showRequest when it becomes active on
        // start; both paths go through listenForChangesInElevatorStatus, which removes any earlier
        // registration first.
        uiStatus.currenrPendingRequest.value?.documentId?.let { listenForChangesInElevatorStatus(it) }
    }

    override fun onStop() {
        super.onStop()
        // The listener is dropped when the screen stops and re-attached in onStart while a
        // request is pending.
        listnerRegitration?.remove()
        listnerRegitration = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancelCall.setOnClickListener {
            onCancelButtonClicked(it)
        }
        binding.btnPickedUp.setOnClickListener {
            onPickedUpClick(it)
        }
        // Observers are tied to the view lifecycle, so they stop delivering at onDestroyView and
        // never reach a null binding through these paths.
        uiStatus.currenrPendingRequest.observe(viewLifecycleOwner, { showRequest(it) })
        uiStatus.currentChannel.observe(viewLifecycleOwner, { onChannelChanged(it) })
    }

    private fun cancelPendingRequest() {
        // Reached only from onCancelYesClicked after it checked that the request is non-null; a
        // request without a documentId throws here.
        val request = uiStatus.currenrPendingRequest.value!!
        // After this write the snapshot listener sees a non-pending status and clears the shared
        // request and channel.
        FirestoreProvider
            .getCollection(FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS)
            .document(request.documentId!!)
            .update(
                "status", ElevatorRequestStatus.CANCELLED.status,
                "cancellationTimestamp", FieldValue.serverTimestamp(),
                "cancellationTrigger", "user"
            )
            .addOnSuccessListener {
                onCancelSuccess(it)
            }
            .addOnFailureListener {
                onCancelFailure(it)
            }
    }

    private fun onCancelSuccess(void: Void?) {
        // The timer base is on the elapsedRealtime clock, so the difference is milliseconds since
        // the call. For example, base 1,000 and now 61,000 logs 60,000. It is skipped if the view
        // is already gone when the write completes.
        if (_binding != null) {
            AnalyticsHelper.logEvent(
                "prd_hoist_cancel",
                bundleOf("time_since_call" to (SystemClock.elapsedRealtime() - binding.hoistWaitTimer.base))
            )
        }
        if (isVisible) {
            closeHoistScreen()
        }
    }

    private fun onCancelFailure(e: Exception) {
        if (isVisible) {
            // The Snackbar is anchored to the btn_up view looked up by id in this fragment's view.
            Snackbar.make(
                requireView().findViewById<ImageButton>(R.id.btn_up),
                R.string.generic_user_facing_error,
                Snackbar.LENGTH_LONG
            ).show()
        }
        Logger.e("Unable to cancel", e)
    }

    private fun closeHoistScreen() {
        Logger.d("closeHoistScreen()")
        if (isVisible) {
            activity?.onBackPressed()
        }
    }

    private fun invokeCancellationFlow() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
            .setMessage(resources.getString(R.string.popup_cancel_elevator_request_message))
        builder.setNegativeButton(
            resources.getString(R.string.symptom_no),
            DialogInterface.OnClickListener(this::onCancelNoClicked)
        )
        builder.setPositiveButton(
            resources.getString(R.string.symptom_yes),
            DialogInterface.OnClickListener(this::onCancelYesClicked)
        )
        // The dialog cannot be dismissed by back or an outside touch, so one of the two buttons
        // always decides.
        builder.setCancelable(false)
        builder.show()
    }

    private fun onCancelNoClicked(dialog: DialogInterface?, which: Int) {
        // "No" keeps the request. The channel is set back to the building's hoist channel with the
        // request's name. If none matches, find returns null and the channel is cleared. The new
        // value re-runs onChannelChanged, and since the names match, the dialog is not reopened.
        if (uiStatus.currenrPendingRequest.value != null) {
            // Restore the channel of the still pending request
            uiStatus.currentChannel.value = App
                .get()
                .currentViewSite
                .getSingleBuilding()
                .hoistChannels!!
                .find { it.channelName == uiStatus.currenrPendingRequest.value!!.channelName }
        }
    }

    private fun onCancelYesClicked(dialog: DialogInterface?, which: Int) {
        if (uiStatus.currenrPendingRequest.value != null) {
            cancelPendingRequest()
        } else if (context != null) {
            try {
                Snackbar.make(
                    requireView().findViewById<ImageButton>(R.id.btn_up),
                    R.string.generic_user_facing_error,
                    Snackbar.LENGTH_LONG
                ).show()
                Logger.e("Cant cancel request")
                closeHoistScreen()

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun listenForChangesInElevatorStatus(documentId: String) {
        // Removing the previous registration before adding keeps exactly one listener, even when
        // showRequest runs repeatedly for the same request.
        listnerRegitration?.remove()
        listnerRegitration = FirestoreProvider
            .getCollection(FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS)
            .document(documentId)
            .addSnapshotListener(this::onElevatorStatusChanged)
    }

    private fun onElevatorStatusChanged(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // Counts one snapshot delivery per callback, including deliveries that carry an error.
        AnalyticsHelper.logFirebaseSnapshotUpdateEvent("elevatorrequest_in_worker_hooist_active_request", 1L)
        // A null snapshot is ignored, and the error argument is not inspected.
        if (snapshot != null) {
            val request = snapshot.toObject(ElevatorRequest::class.java)
            // Every status other than PENDING clears both shared values. Only SERVED shows the
            // arrival message and closes here; a cancelled request closes through onCancelSuccess
            // instead.
            if (request != null && request.getStatus() != ElevatorRequestStatus.PENDING) {
                uiStatus.currenrPendingRequest.value = null
                uiStatus.currentChannel.value = null

                if (request.getStatus() == ElevatorRequestStatus.SERVED && isAdded) {
                    Snackbar.make(binding.requestedLevel, R.string.elevator_has_arrived,
                        Snackbar.LENGTH_LONG).show()
                    closeHoistScreen()
                }
            }
        }

    }

    private fun showRequest(request: ElevatorRequest?) {
        // A null request, as set when the listener clears the state, leaves the current views
        // unchanged.
        if (request != null) {
            // Locale.US keeps the uppercase form independent of the device language.
            binding.channelName.text = request.channelName?.uppercase(Locale.US)
            binding.requestedLevel.text = request.sourceLevelName
            // The request's isDirectionUp and timestamp must be set, or these lines throw.
            setDirectionLabel(request.isDirectionUp!!)
            val date = request.timestamp!!.toDate()
            // Offset between wall-clock time and elapsed realtime, used as the chronometer base
            val baseSystemTime: Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            // Converts the wall-clock request time to the elapsedRealtime scale the chronometer
            // counts from. For example, wall 1,000,000 and elapsed 200,000 give an offset of
            // 800,000. A request made at wall time 940,000 then gets base 140,000, so the timer
            // shows 60 s.
            binding.hoistWaitTimer.base = date.time - baseSystemTime
            binding.hoistWaitTimer.start()
            // A new registration removes and replaces any earlier one; onStop removes it.
            listenForChangesInElevatorStatus(request.documentId!!)
        }

    }

    private fun onPickedUpClick(v: View) {
        updateReuestAsPickedUp()
    }

    private fun onCancelButtonClicked(clidkedView: View) {
        invokeCancellationFlow()
    }

    private fun onChannelChanged(channel: ElevatorChannel?) {
        // The lambda parameter is the new channel. A null channel, as set when the listener clears
        // state, does nothing. Any non-null channel whose name differs from the pending request's
        // channel opens the cancel dialog, and this includes the case where no request is pending.
        channel?.also { loggedInWorker ->
            val request = uiStatus.currenrPendingRequest.value
            if (loggedInWorker.channelName != request?.channelName) {
                invokeCancellationFlow()
            }
        }
    }

    private fun setDirectionLabel(isUp: Boolean) {
        // Exactly one arrow is visible at a time, matching the text label.
        if (isUp) {
            binding.requestedDirectionText.text = getString(R.string.up)
            binding.requestedDirectionArrowUp.visibility = View.VISIBLE
            binding.requestedDirectionArrowDown.visibility = View.GONE
        } else {
            binding.requestedDirectionText.text = getString(R.string.down)
            binding.requestedDirectionArrowUp.visibility = View.GONE
            binding.requestedDirectionArrowDown.visibility = View.VISIBLE
        }
    }

    private fun updateReuestAsPickedUp() {
        val request = uiStatus.currenrPendingRequest.value
        val documentId = request?.documentId
        // Does nothing when there is no pending request or document id. On success it only logs
        // analytics, and the screen is closed by the snapshot listener once it sees SERVED.
        if (documentId != null) {
            FirestoreProvider
                .getCollection(FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS)
                .document(documentId)
                .update(
                    "status", ElevatorRequestStatus.SERVED.status,
                    "servedTimestamp", FieldValue.serverTimestamp(),
                    "pickupConfirmationBy", "USER"
                )
                .addOnSuccessListener(::logPickupConfirmed)
                .addOnFailureListener {
                    onPickupUpdateFailure(it)
                }
        }
    }

    private fun onPickupUpdateFailure(e: Exception) {
        // The message is shown only while the view is visible.
        if (isVisible) {
            Snackbar.make(
                requireView().findViewById<ImageButton>(R.id.btn_up),
                R.string.generic_user_facing_error,
                Snackbar.LENGTH_LONG
            ).show()
        }
        Logger.e("Unable to cancel", e)
    }

    private fun logPickupConfirmed(void: Void?) {
        AnalyticsHelper.logEvent("prd_hoist_confirm")
    }
}
