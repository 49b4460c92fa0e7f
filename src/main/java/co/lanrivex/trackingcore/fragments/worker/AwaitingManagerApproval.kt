/*
 * Shows a waiting screen until the signed-in user's access request is approved. Each onResume
 * subscribes to the access-request documents whose userId matches the current user's uid, and each
 * onPause removes that subscription. On every data change, the first matching request is mapped to
 * UserAccessRequest. Only an approved request is passed to createUserFromAccessRequestAndMoveOn;
 * otherwise the fragment keeps waiting.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.UserlessBaseFragment
import co.lanrivex.trackingcore.model.UserAccessRequest

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.QuerySnapshot

class AwaitingManagerApproval : UserlessBaseFragment() {
    /**
     * Holds the latest snapshot subscription so that onPause can remove it, and no callbacks
     * arrive while the fragment is paused.
     */
    var listener: ListenerRegistration? = null

    private fun startListneingForAccessRequestUpdates() {
        val userRequestCollectionRef =
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USER_REQUEST)

        // Requires a signed-in user: the non-null assertion throws if none exists when the
        // fragment resumes.
        val user = FirebaseAuth.getInstance().currentUser!!

        val query = userRequestCollectionRef.whereEqualTo("userId", user.uid)


        // MetadataChanges.EXCLUDE fires the callback only for changes to document data, not for
        // metadata-only changes such as a pending-write state.
        listener = query
            .addSnapshotListener(MetadataChanges.EXCLUDE) { snapshot: QuerySnapshot?, e: FirebaseFirestoreException? ->
                if (e != null) {
                    Logger.e("Listen failed.", e)
                    return@addSnapshotListener
                }

                // Only the first document is read: if two requests match, the analytics event
                // records 2 but only documents[0] decides approval.
                if (snapshot != null && snapshot.documents.size > 0) {
                    AnalyticsHelper.logFirebaseSingleReadResultEvent("usersaccessrequest_in_awaitingapproval",
                        snapshot.documents.size)
                    Logger.d("Current data: " + snapshot.documents[0])
                    val userRequest = snapshot.documents[0].toObject(UserAccessRequest::class.java)!!
                    // Comparing with true treats both false and null as not approved.
                    if (userRequest.wasApproved == true) {
                        // he has been approved
                        createUserFromAccessRequestAndMoveOn(userRequest)
                    } else {
                        Logger.e("Request wasnt approved")
                    }

                } else {
                    Logger.d("Current data: null")
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_awaiting_manager_approval, container, false)
    }

    override fun onPause() {
        super.onPause()
        unregisterListener()

    }

    /**
     * Subscribing again on every resume pairs with the removal in onPause, so one listener is
     * active at a time.
     */
    override fun onResume() {
        super.onResume()
        startListneingForAccessRequestUpdates()
    }

    fun unregisterListener(){
        listener?.let {
            it.remove()
        }
    }

}
