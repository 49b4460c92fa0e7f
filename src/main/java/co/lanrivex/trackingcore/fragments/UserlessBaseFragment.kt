/*
 * Creates a user record from an access request, stores it in the users collection, and on success
 * switches the app into the active-user state and opens that user's main screen.
 * createUserFromAccessRequestAndMoveOn builds the User with one possible site and starts the
 * Firestore write. The write's outcome goes to the two companion callbacks, and the success
 * callback receives the fragment so it can launch the next activity and finish the current one.
 */
package co.lanrivex.trackingcore.fragments

import androidx.fragment.app.Fragment
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.model.PossibleSite
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.UserAccessRequest
import co.lanrivex.trackingcore.model.UserState
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.utils.Utils
import com.google.firebase.auth.FirebaseAuth

abstract class UserlessBaseFragment : Fragment() {
    companion object {
        @JvmStatic
        private fun onUserWriteFailed(e: Exception) {
            Logger.e("sendUserToDB", e)
        }

        @JvmStatic
        private fun onUserWriteSucceeded(user: User, fragment: UserlessBaseFragment) {
            AnalyticsHelper.logFirebaseSingleReadResultEvent("users_onboarding", 1L)
            App.get().stampUserState(UserState.ACTIVE_USER)
            Logger.d("User DocumentSnapshot successfully written!")
            App.get().activateUser(user) {
                // The context check means that if the fragment is detached when activation
                // completes, no screen is launched and the activity is not finished.
                fragment.context?.apply {
                    fragment.startActivity(Utils.getUserMainScreenIntent(this, user, true))
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    fun createUserFromAccessRequestAndMoveOn(request: UserAccessRequest) {
        Logger.d("createUserFromAccessRequestAndMoveOn()")
        // Either the request or the signed-in Firebase account must supply an id, or the non-null
        // assertion in the User call below throws before anything is written.
        val userId = if (!request.userId.isNullOrEmpty()) {
            request.userId
        } else {
            FirebaseAuth.getInstance().currentUser?.uid
        }
        // A null or empty type falls back to the worker type name.
        val userType = if (!request.userType.isNullOrEmpty()) {
            request.userType!!
        } else {
            UserType.WORKER.typeName
        }
        // The same id fills two User fields. The push flag is true only when a push token is
        // present.
        val newUser = User(
            request.clientId,
            request.clientName,
            request.name,
            request.siteId,
            null,
            userId!!,
            userId,
            App.get().pushToken,
            App.get().pushToken != null,
            request.phoneNumber,
            request.trade,
            userType,
            request.contractorName,
            request.vendorId,
            null,
            false
        )
        val site = PossibleSite(
            request.siteId,
            request.siteName)
        // The requested site is the only possible site that is added here.
        newUser.possibleSitesData.add(site)
        // The background tracking flag is set before the write result is known, so it stays on
        // even when the write fails.
        PersistentData.saveBackgroundTrackingEnabled(true)
        // Write the user document, then continue on success or log the failure
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS)
            .document(newUser.id)
            .set(newUser)
            .addOnSuccessListener { onUserWriteSucceeded(newUser, this@UserlessBaseFragment) }
            .addOnFailureListener { e -> onUserWriteFailed(e) }
    }
}
