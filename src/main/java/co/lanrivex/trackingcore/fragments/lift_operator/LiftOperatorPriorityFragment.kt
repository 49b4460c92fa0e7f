package co.lanrivex.trackingcore.fragments.lift_operator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.databinding.FragmentLiftOperatorPriorityBinding
import co.lanrivex.trackingcore.model.ElevatorRequest
import co.lanrivex.trackingcore.model.ElevatorRequestStatus
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

/**
 * Shows a priority hoist call to its operator until the operator confirms the pickup, or the
 * request stops being pending.
 */
class LiftOperatorPriorityFragment : Fragment() {
    private var binding: FragmentLiftOperatorPriorityBinding? = null
    private var requestListener: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val request = requireArguments().getSerializable("request") as ElevatorRequest
        val binding = FragmentLiftOperatorPriorityBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.setElevatorRequest(request)
        binding.confirmPriorityBtn.setOnClickListener { onConfirmPriorityClick(request, it) }
        requestListener = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS)
            .document(request.documentId!!)
            .addSnapshotListener { snapshot, error -> onElevatorRequestChanged(snapshot, error) }
        return binding.root
    }

    private fun onConfirmPriorityClick(request: ElevatorRequest, view: View) {
        view.isEnabled = false
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS)
            .document(request.documentId!!)
            .update("status", ElevatorRequestStatus.SERVED.status,
                "servedTimestamp", FieldValue.serverTimestamp(),
                "servedByUid", App.get().myuser.id,
                "servedByUsername", App.get().myuser.name,
                "pickupConfirmationBy", "OPERATOR")
            .addOnFailureListener {
                Logger.e("Unable to confirm priority pickup", it)
                view.isEnabled = true
            }
    }

    /** Leaves the screen once the request is served, cancelled or gone. */
    private fun onElevatorRequestChanged(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            Logger.e("Unable to follow priority request", error)
            return
        }
        if (snapshot?.getString("status") != ElevatorRequestStatus.PENDING.status && isAdded) {
            requestListener?.remove()
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        requestListener?.remove()
        binding = null
        super.onDestroyView()
    }
}
