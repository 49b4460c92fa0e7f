/*
 * Decides where a starting user goes: it checks for Bluetooth LE support, reads any dynamic link
 * from the activity intent, runs FirebaseUI phone sign-in, looks up user and access-request
 * documents in Firestore, and then navigates or opens the user's home activity. Control enters at
 * onViewCreated and passes through init, initUser and onDynamicLinkResult to routeUserNextScreen,
 * which branches on the user state stored in App. Sign-in results return through onActivityResult
 * to handleSignInResponse, whose Firestore reads end in routeUserNextScreen again or in an
 * access-request lookup. The link's requestId, clientId and siteId are kept in fields that the
 * later routing steps read. Several steps stamp a new user state before their asynchronous read,
 * so the next routing pass follows that state.
 */
package co.lanrivex.trackingcore.fragments

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentLoaderBinding
import co.lanrivex.trackingcore.model.UserAccessRequest
import co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode
import co.lanrivex.trackingcore.model.UserState
import co.lanrivex.trackingcore.utils.Utils
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fragment is itself the callback passed to the signIn launcher, so FirebaseUI results arrive
 * in onActivityResult.
 */
class LoaderFragment : UserlessBaseFragment(),
    ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {


    private val RC_SIGN_IN = 876
    /**
     * Filled from the link's requestId parameter, or from PersistentData when still null at load
     * time; while non-null, the PENDINNG_USER_CREATION route fetches the request by document id.
     */
    private var userAccessRequestId: String? = null
    /**
     * A non-blank clientId from the link takes precedence over the phone and requestId parameters
     * in onDynamicLinkResult.
     */
    private var clientId: String? = null
    /**
     * The details screen gets client and site arguments only when both siteId and clientId are
     * non-null.
     */
    private var siteId: String? = null
    /**
     * Becomes false only when the link carries a phone number and request id but no clientId.
     */
    private var isBlankInvokation = true;
    private var isNewUser = false //Set once auth completes


    /**
     * Created on first access without synchronization, and requireContext makes that access valid
     * only while the fragment is attached.
     */
    private val mBluetoothAdapter: BluetoothAdapter by lazy(LazyThreadSafetyMode.NONE) {
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager ).adapter
    }


    private var _binding: FragmentLoaderBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    private val binding get() = _binding!!


    /**
     * Matches USER_REQUEST documents whose phoneNumber equals the signed-in user's number exactly;
     * with no number, routing falls back to the current user state.
     */
    private fun findUserAccessRequestAndContinue(){
        val user = FirebaseAuth.getInstance().currentUser
        val phoneNumber : String? = user?.phoneNumber
        if (phoneNumber.isNullOrEmpty()){
            routeUserNextScreen()
        }else{
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USER_REQUEST)
                .whereEqualTo("phoneNumber", phoneNumber)
                .get()
                .addOnSuccessListener { onUserAccessRequestsQueried(it)}
                .addOnFailureListener { onAccessRequestFindError(it) }
        }
    }

    /**
     * The query has no ordering, so when several requests share the phone number, which one ends
     * up first is not set by this code.
     */
    private fun onUserAccessRequestsQueried(snapshot: QuerySnapshot){
        AnalyticsHelper.logFirebaseSingleReadResultEvent("userrequest_loader",snapshot.size())

        val userAccessRequests = snapshot.toObjects(UserAccessRequest::class.java)
        if (userAccessRequests.isNullOrEmpty()){
            routeUserNextScreen()
        }else{
            // The state is stamped before creation starts, so a later routing pass takes the
            // PENDINNG_USER_CREATION branch.
            App.get().stampUserState(UserState.PENDINNG_USER_CREATION)

            val theUserAccessRequest = userAccessRequests[0]

            createUserFromAccessRequestAndMoveOn(theUserAccessRequest)
        }
    }

    /**
     * A failed query only logs, so no navigation follows and the loader screen stays as it is.
     */
    private fun onAccessRequestFindError(it: Exception){
        Logger.e("error finding user access request")
    }

    /**
     * The request id must be in the field or in PersistentData; if both are null, the !! below
     * throws.
     */
    private fun getUserAccessRequestAndContinue(){
        if (userAccessRequestId == null){
            userAccessRequestId = PersistentData.getUserAccessRequestId()
        }

        App.get().stampUserState(UserState.PENDINNG_USER_CREATION)

        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USER_REQUEST).document(userAccessRequestId!!)
            .get()
            .addOnSuccessListener { onUserUserAccessRequestLoaded(it)}
            .addOnFailureListener { onUserAccessRequestError(it) }
    }

    private fun onUserUserAccessRequestLoaded(document: DocumentSnapshot?) {

        // Logs one read even when the document does not exist.
        AnalyticsHelper.logFirebaseSingleReadResultEvent("userrequest_loader",1L)

        App.get().stampUserState(UserState.PENDINNG_USER_CREATION)

        val userAccessRequest = document?.toObject(UserAccessRequest::class.java)

        // A missing request document gives null here, and the flow stops with a log entry.
        if (userAccessRequest == null){
            Logger.e("User access request document not found")
            return
        }
        createUserFromAccessRequestAndMoveOn(userAccessRequest)
    }

    private fun onUserAccessRequestError(it: Exception){
        Logger.e("Unable to find user access request", it)
    }



    private fun handleSignInResponse(resultCode: Int, response: IdpResponse?) {

        Logger.d("handleSignInResponse")

        // Set for every sign-in result, whether it succeeded or failed.
        isNewUser = true

        // Example: a new user signs in, no USERS document exists and the phone query finds
        // nothing, so routeUserNextScreen sees AWAITING_ALL_DETAILS_FOR_APPROVAL and opens the
        // details screen.
        if (resultCode == Activity.RESULT_OK) {

            App.get().stampUserState(UserState.AWAITING_ALL_DETAILS_FOR_APPROVAL)

            // Successfully signed in
            Logger.d("Authentication sucess")

            val user = FirebaseAuth.getInstance().currentUser
            if (user != null) {
                //We want to load the user anyway
                App.get().setupInitialUserData()

                FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS).document(user.uid).get()
                    .addOnSuccessListener { onExistingUserLoaded(it) }
                    .addOnFailureListener { onExistingUserLoadError(it) }
            }
        } else {
            FirebaseCrashlytics.getInstance().log("Back from activity result")


            // Resetting to AWAITING_PHONE_VERIFICATION makes the visible retry button, and any
            // later routing pass, start sign-in again.
            App.get().stampUserState(UserState.AWAITING_PHONE_VERIFICATION)

            binding!!.actionResponseText.visibility = View.VISIBLE
            binding!!.retryBtn.visibility = View.VISIBLE
            // Sign in failed. If response is null the user canceled the
            // sign-in flow using the back button. Otherwise check
            // response.getError().getErrorCode() and handle the error.

            if (response == null){
                // User pressed back button

                Logger.e("User canceled authentication")
                binding!!.actionResponseText.setText(R.string.authentication_canceled)
            }else if (response.error!!.errorCode == ErrorCodes.NO_NETWORK){
                //No network:
                Logger.e("No Network for authentications")
                binding!!.actionResponseText.setText(R.string.authentication_no_internet)
            }else{

                Logger.e("Sign-in error: ${response.error}")
                binding!!.actionResponseText.setText(R.string.authentication_failed)

                FirebaseCrashlytics.getInstance().recordException(Exception("Sign-in error: ${response.error}"))
            }

        }
    }

    /**
     * An existing USERS document marks the user active, so routeUserNextScreen reaches
     * waitForUserAndProceed; otherwise the user may still have an access request to turn into a
     * user.
     */
    private fun onExistingUserLoaded(document: DocumentSnapshot) {
        AnalyticsHelper.logFirebaseSingleReadResultEvent("users_loader_after_permissions",1L)
        if (document.exists()){
            App.get().stampUserState(UserState.ACTIVE_USER)

            App.get().readUserFromDB {  }
            routeUserNextScreen()
        }else{
            findUserAccessRequestAndContinue()
        }
    }


    private fun onExistingUserLoadError(it: Exception) {
        Logger.e("Unable to load existing user", it)
    }


    /**
     * Without Bluetooth LE support the flow stops here with a message, and the retry button is not
     * shown.
     */
    private fun init() {

        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
            checkBtIsOn()
            initUser()
        }else{
            FirebaseCrashlytics.getInstance().log("NO BLE")
            binding!!.actionResponseText.setText(R.string.ble_not_supported)
            Logger.e("NO BLE !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
        }
    }

    /**
     * The pending link is read from the hosting activity's launch intent.
     */
    private fun initUser() {
        //First check if we came from a dynamic link to our app
        //If that is the case we will try to register the user or update his data

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(requireActivity().intent)
            .addOnCompleteListener { onDynamicLinkResult(it) }
    }

    /**
     * A failed read, a missing result and a link-less result all fall back to ordinary state-based
     * routing.
     */
    private fun onDynamicLinkResult(it: Task<PendingDynamicLinkData>) {

        if (!it.isSuccessful){
            Logger.d("Unable to read dynamic link data")
            //Failed to retreive Dynamic Link data. We try anyway
            routeUserNextScreen()
        }else if (it.result == null){
            Logger.d("No dynamic link data. normal invokation")
            //No Dynamic Link data. normal user invokation
            routeUserNextScreen()
        }else{
            val result = it.result
            if (result!!.link == null){
                //User invoked app not using the dynamic link. normal invokation
                routeUserNextScreen()
            }else{
                Logger.d("Dynamic link data: " + result.link)

                //Do the authentication
                //We got the phone and client id
                val phoneNumber = result.link!!.getQueryParameter("phone")
                userAccessRequestId = result.link!!.getQueryParameter("requestId")
                clientId = result.link!!.getQueryParameter("clientId")
                siteId = result.link!!.getQueryParameter("siteId")

                // Users still awaiting phone verification start sign-in; other states route
                // normally, and the stored clientId and siteId are passed on if the details screen
                // opens.
                if (!clientId.isNullOrBlank()){
                    if (App.get().getUserState() == UserState.AWAITING_PHONE_VERIFICATION) {
                        //User didn't finish registration yet
                        startPhoneAuthentication(null)
                    }else{
                        routeUserNextScreen()
                    }
                }else if (phoneNumber.isNullOrBlank() || userAccessRequestId.isNullOrBlank()){
                    Logger.e("Dynamic link was present but data was missing")

                    routeUserNextScreen()
                }else{

                    // Persisted so getUserAccessRequestAndContinue can recover the id after the
                    // sign-in round trip.
                    PersistentData.setUserAccessRequestID(userAccessRequestId!!)

                    isBlankInvokation = false

                    //This is a first time install, so we want to start authentication
                    if (App.get().getUserState() == UserState.AWAITING_PHONE_VERIFICATION){
                        // Numbers without a country code are parsed as Israeli ("IL"); for example
                        // "0501234567" would be formatted in INTERNATIONAL form as "+972
                        // 50-123-4567".
                        val phoneUtil = PhoneNumberUtil.createInstance(App.get())
                        val parsedPhoneNumber = try {
                            phoneUtil.parse(phoneNumber, "IL")
                        } catch (e: NumberParseException) {
                            Logger.e("Unable to parse dynamic link phone number", e)
                            // An unparseable number still starts sign-in, just without the
                            // formatted number.
                            startFirebaseauthSetup(null)
                            return
                        }
                        val formattedNumber =
                            phoneUtil.format(
                                parsedPhoneNumber,
                                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                            )


                        startFirebaseauthSetup(formattedNumber)
                    }else{
                        getUserAccessRequestAndContinue()
                    }
                }
            }
        }
    }








    /**
     * Returns true when the adapter is present but switched off.
     */
    private fun isDisabled(mBluetoothAdapter: BluetoothAdapter): Boolean{
        return !mBluetoothAdapter.isEnabled
    }

    private fun checkBtIsOn() {
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoaderBinding.inflate(inflater, container, false)
        val root: View = binding.root
        FirebaseCrashlytics.getInstance().log("Loader bindings created")

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the delayed navigation callbacks detect a destroyed view
        // through _binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry always restarts phone sign-in, whatever the current user state.
        binding.retryBtn.setOnClickListener { startFirebaseauthSetup(null) }
        // GlobalScope ties this coroutine to no lifecycle, so it is not cancelled if the fragment
        // goes away first.
        GlobalScope.launch(Dispatchers.Main) {
            init()
        }
    }





    /**
     * States outside the listed branches do nothing, leaving the loader screen in place.
     */
    private fun routeUserNextScreen(){
            when(App.get().getUserState()){
                UserState.AWAITING_PHONE_VERIFICATION -> {
                    startFirebaseauthSetup(null)
                }
                UserState.AWAITING_PARITIAL_DETAILS_FOR_APPROVAL -> {
                    showUserDetailsScreen()
                }
                UserState.AWAITING_ALL_DETAILS_FOR_APPROVAL -> {
                    showUserDetailsScreen()
                }
                UserState.AWAITING_MANAGER_APPROVAL -> {
                    findNavController().navigate(R.id.action_splashAnimation_to_awaitingManagerApproval)
                }
                UserState.PENDINNG_USER_CREATION -> {
                    // Precedence: a known request id, then a phone-based lookup when no clientId
                    // is set, then the details screen, with client and site when both are set.
                    if (userAccessRequestId != null){
                        getUserAccessRequestAndContinue()
                    }else if (clientId == null || clientId!!.isBlank()){
                        findUserAccessRequestAndContinue()
                    }else{
                        showUserDetailsScreen()
                    }
                }
                UserState.ACTIVE_USER ->{
                    //We need to load the user and then interupt user movement
                    waitForUserAndProceed()
                }
                else -> {
                    //Noop
                }
            }
    }

    private fun showUserDetailsScreen(){
        if (siteId != null && clientId != null){
            showUserDetailsScreen(clientId!!, siteId!!)
        }else{
            // Disabling retry stops a tap from starting sign-in during the 2000 ms wait before
            // navigation.
            binding.retryBtn.isEnabled = false

            binding.retryBtn.postDelayed({
                // Skips navigation if the view was destroyed during the delay.
                if (_binding != null) {
                    findNavController().navigate(R.id.action_splashAnimation_to_userDetailsFragment)
                }
            }, 2000)
        }
    }

    /**
     * Uses generated directions to open the details screen in NEW_USER mode with the given client
     * and site.
     */
    private fun showUserDetailsScreen(clientId: String, siteId: String) {

        FirebaseCrashlytics.getInstance().log("showUserDetailsScreen")
        binding.retryBtn.isEnabled = false

        binding.retryBtn.postDelayed({
            val directions = LoaderFragmentDirections.actionSplashAnimationToUserDetailsFragment(
                UserDetailsScreenWorkMode.NEW_USER, clientId, siteId)
            if (_binding != null) {
                findNavController().navigate(directions)
            }
        }, 2000)
    }

    /**
     * Hides the retry button and the error text from a previous failure before launching sign-in.
     */
    private fun startFirebaseauthSetup(phoneNumber: String?){
        FirebaseCrashlytics.getInstance().log("startFirebaseauthSetup")
        binding!!.retryBtn.visibility = View.GONE
        binding!!.actionResponseText.visibility = View.GONE

        startPhoneAuthentication(phoneNumber)
    }

    /**
     * Only the phone provider is offered, and stamping AWAITING_PHONE_VERIFICATION means an
     * abandoned attempt routes back into sign-in.
     */
    private fun startPhoneAuthentication(phoneNumberToAuth: String?) {

        App.get().stampUserState(UserState.AWAITING_PHONE_VERIFICATION)

        var providers = arrayListOf(
            AuthUI.IdpConfig.PhoneBuilder().build()
        )

        // Create and launch sign-in intent
        signIn.launch(
            AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .build()
        )
    }

    override fun onActivityResult(result: FirebaseAuthUIAuthenticationResult?) {

        Logger.d("onActivityResult")

        // Assumes the launcher always delivers a non-null result.
        var response = result!!.idpResponse
        handleSignInResponse(result.resultCode, response)
    }

    /**
     * Created as a property initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val signIn = registerForActivityResult(
        FirebaseAuthUIActivityResultContract(),
        this
    )

    private fun waitForUserAndProceed(){

        GlobalScope.launch(Dispatchers.Main) {
            // The isAdded check before the wait skips it entirely for a detached fragment.
            val didUserCompleteLogin = isAdded && App.get().waitForUserWithTimeOut()

            if (didUserCompleteLogin) {

                // Checked again because the wait suspends and the fragment may have been detached
                // in the meantime.
                if (isAdded){

                    val userHomeScreen = Utils.getUserMainScreenIntent(requireContext(), App.get().myuser, true)

                    // postId is forwarded only together with a deepLink extra from the launching
                    // intent.
                    if (activity?.intent?.extras?.getString("deepLink") != null){
                        userHomeScreen.putExtra("deepLink", activity?.intent?.extras?.getString("deepLink"))
                        if (activity?.intent?.extras?.getString("postId") != null){
                            userHomeScreen.putExtra("postId", activity?.intent?.extras?.getString("postId"))
                        }
                    }

                    startActivity(userHomeScreen)
                }else{
                    FirebaseCrashlytics.getInstance().recordException(Exception("waitForUserAndProceed fragment dead"))
                }

            } else {
                FirebaseCrashlytics.getInstance().log("Generic problem")
                // The Snackbar needs the view, so an invisible fragment records an exception
                // instead.
                if (isVisible) {
                    Snackbar.make(
                        binding!!.splashLogo,
                        getString(R.string.generic_user_facing_error),
                        Snackbar.LENGTH_INDEFINITE
                    ).show()
                }else{
                    FirebaseCrashlytics.getInstance().recordException(Exception("Didnt load properly"))
                }

            }
        }
    }
}
