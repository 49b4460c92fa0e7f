/*
 * Runs a worker's home dashboard: check-in and check-out against Firestore, an optional COVID
 * statement step around check-in, choosing among several possible sites, toolbox buttons that
 * start posts, and a Bluetooth gate unlock. Check-in and check-out each commit one Firestore batch
 * with the timesheet entry, the user document and, at most once per calendar day, a points journal
 * entry. After a successful commit they update the in-memory user, post EventBus events and call
 * refreshCheckinOutDisplay to swap the checked-in and checked-out layouts. The coin values loaded
 * in setupViews and the unlockRequest built up over tryUnlock attempts are state shared by several
 * methods. The nested BluetoothNameListener scans for the gate device while the view is started
 * and exposes whether it was seen recently, which tryUnlock reads. setupViews reads
 * user.possibleSitesData, so it runs only once App reports a loaded user.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.LanrivexBaseActivity
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.databinding.FragmentWorkerDashboardBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStatmentViewModel
import co.lanrivex.trackingcore.fragments.worker.post.PostingViewModel
import co.lanrivex.trackingcore.model.Covid19Statement
import co.lanrivex.trackingcore.model.Covid19StatmentDyamicDataV2
import co.lanrivex.trackingcore.model.CovidSimpleStatment
import co.lanrivex.trackingcore.model.OnPerformCheckinStickyEvent
import co.lanrivex.trackingcore.model.OnUserCoinsChanged
import co.lanrivex.trackingcore.model.PointsEntryReason
import co.lanrivex.trackingcore.model.PointsJournalEntry
import co.lanrivex.trackingcore.model.Post
import co.lanrivex.trackingcore.model.PostType
import co.lanrivex.trackingcore.model.TimesheetEntry
import co.lanrivex.trackingcore.model.UnlockRequest
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.onCoinClicked
import co.lanrivex.trackingcore.model.onUserStatusChanged
import co.lanrivex.trackingcore.model.requestPerofrmCheckOutEvent
import co.lanrivex.trackingcore.model.showAndresCovidStatment
import co.lanrivex.trackingcore.model.isFeatureEnabledHoist
import co.lanrivex.trackingcore.model.isFeatureEnabledMaterials
import co.lanrivex.trackingcore.model.isFeatureEnabledRoadblock
import co.lanrivex.trackingcore.model.isFeatureEnabledSafety
import co.lanrivex.trackingcore.utils.Utils
import co.lanrivex.trackingcore.widgets.LanrivexBigButton

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.SetOptions
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkerHomeFragment : LanrivexBaseFragment() {

    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroy, so binding
     * throws outside that window.
     */
    private var _binding: FragmentWorkerDashboardBinding? = null
    /**
     * Created in onCreateView and registered on the view lifecycle. refreshCheckinOutDisplay
     * starts its scan and tryUnlock reads its recent-sighting flag.
     */
    internal lateinit var bluetoothNameListener: BluetoothNameListener

    /**
     * Coin rewards loaded from Remote Config by refreshCoinValues. They stay 0 until setupViews
     * has run, and a check-in/out value of 0 means no points entry is written.
     */
    private var coinsValueRoadblock: Long =0
    private var coinsValueMateiral: Long =0
    private var coinsValueSafety: Long =0
    private var coinsValueCheckinOut: Long =0



    /**
     * Gathers timestamp, errors and retry count across one or more tryUnlock attempts. It is
     * replaced by a fresh instance only after createUnlockRequest's write succeeds, so after a
     * failed write the next attempt keeps adding to the same object.
     */
    var unlockRequest = UnlockRequest()

    /**
     * Main-thread handler for the detected-site prompt in setupViews. Its callbacks are cleared
     * before each new prompt and in onDestroyView, so the repeating runnable cannot outlive the
     * view.
     */
    private val changeSiteHandler = Handler(Looper.getMainLooper())

    /**
     * Scoped to the activity, so the same instances are shared with the other fragments it hosts;
     * data set here is still there after navigation.
     */
    private val postingViewModel: PostingViewModel by activityViewModels()
    private val covidStatmentViewModel: CovidStatmentViewModel by activityViewModels()

    /**
     * Non-null access to _binding; it throws NullPointerException before onCreateView or after
     * onDestroy.
     */
    internal val binding get() = _binding!!

    /**
     * The default adapter is null on devices without Bluetooth. In this class it is used only to
     * try turning Bluetooth on at check-in.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()


    /**
     * Hands the switch to App with this fragment and the callback wrapped in SwitchUserSiteResult.
     * Callers treat a true result as a completed switch and rebuild the views with setupViews.
     */
    internal fun callSwitchUserSite(siteId: String, onFinished: (Boolean) -> Unit) {
        App.get().switchUserSite(siteId, SwitchUserSiteResult(this, onFinished))
    }

    override fun getScreenName(): String? {
        return "WorkerHomeFragment"
    }


    /**
     * A request without errors is a success; one whose gate opened stays a success and keeps the
     * errors of the earlier tries.
     */
    internal fun createUnlockRequest(showError: Boolean) {
        // Inside apply, isSuccessful and unlockRequest refer to the same object. For example,
        // errors [BT_OFF] with isSuccessful false stays false, while an empty error list makes it
        // true.
        unlockRequest.apply {
            uid = user.id
            vendorId = user.vendorId
            trade = user.trade
            isSuccessful = isSuccessful || unlockRequest.errors.isEmpty()
        }

        // The dialog appears only when the caller asks for it and the request ended unsuccessful.
        // The write below happens in every case.
        if (showError && !unlockRequest.isSuccessful) {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.unlock_gate_error_title)
                setMessage(R.string.unlock_gate_error_message)

                setPositiveButton(android.R.string.ok) { _, _ -> }
            }.show()
        }

        // Adds the request as a new auto-ID document. Only the success listener resets
        // unlockRequest, so a failed write leaves its errors and retry count for the next attempt
        // to extend.
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.UNLOCK_REQUESTS)
            .add(unlockRequest)
            .addOnSuccessListener {
                unlockRequest = UnlockRequest()
                Logger.e("createUnlockStatus success")
            }
            .addOnFailureListener {
                Logger.e("createUnlockStatus faild $it")
            }
    }

    /**
     * Opens the system location settings screen.
     */
    private fun enableLocationSettings() {
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(settingsIntent)
    }

    private fun fetchCovidStatmentAndAct(showNext: Boolean) {
        // Builds the window [start of day, start of next day) by cutting epoch milliseconds down
        // to a whole multiple of 86,400,000, which is midnight UTC, not local midnight. For
        // example, 1,000,000,000 ms minus its remainder 49,600,000 gives 950,400,000.
        val now = Date()
        val todayMill = now.time
        val dayMill = 24 * 60 * 60 * 1000
        val minus24 = todayMill - (todayMill % dayMill)
        val todayDate = Date(minus24)
        val tomorrowDate = Date(todayDate.time + dayMill)

        // Asks for this user's statements stamped inside that window whose checkout fever result
        // is still null, newest first and limited to one. At most one document comes back.
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.COVID19STATEMENTS)
            .whereEqualTo("userId", user.id)
            .whereGreaterThanOrEqualTo(FieldPath.of("serverTimestamp"), Timestamp(todayDate))
            .whereLessThan(FieldPath.of("serverTimestamp"), Timestamp(tomorrowDate))
            .whereEqualTo("data.feverCheckResultOnCheckout", null)
            .orderBy("serverTimestamp", Query.Direction.DESCENDING)
            .limit(1)
            .get()
            .addOnSuccessListener { result ->
                AnalyticsHelper.logFirebaseSingleReadResultEvent("covid19_statements", 1L)
                // Stays null when no document matched or parsing failed; the fallback below then
                // builds a fresh statement for the user.
                var statment: Covid19Statement? = null

                if (!result.documents.isEmpty()) {
                        try {
                            statment = result.documents[0].toObject(Covid19Statement::class.java)
                            // toObject can return null, in which case the !! throws and the catch
                            // below logs it, leaving statment null.
                            statment!!.id = result.documents[0].id
                        } catch (e: Exception) {
                            Logger.e("Unable to parse covid statment", e)
                        }
                }

                if (statment == null) {
                    statment = Covid19Statement(
                            null,
                            null,
                            user.id,
                            user.name,
                            user.contractorName,
                            user.vendorId,
                            user.phoneNumber
                    )
                }

                // Guarantees non-null data, which navigateToNBextCovidStatmentStep relies on when
                // it reads data!!.
                if(statment.data == null){
                    statment.data = Covid19StatmentDyamicDataV2()
                }

                // Only with showNext does the statement go on to the next step.
                if (showNext) {
                    navigateToNBextCovidStatmentStep(statment)
                }

            }.addOnFailureListener { e ->
                Logger.e("Unable to fetch covid19statment", e)
            }
    }
    /**
     * Stamps the post with the user's identity and push token, the level and apartment names of
     * App's last breadcrumb (null when there is none), the coin value and the current time.
     */
    private fun generatePost(type: PostType, coins: Long): Post {
        return Post(
                null,
                type.postType,
                null,
                user.id,
                user.pushToken,
                user.name,
                user.trade,
                null,
                null,
                null,
                App.get().lastBreadcrumb?.levelName,
                App.get().lastBreadcrumb?.apartemntName,
                coins,
                false,
                null,
                Timestamp.now())
    }

    /**
     * Ties the entry to the current site and user, and records the reason as its enum name
     * together with the coin amount.
     */
    private fun getPointsJournalEntry(reason: PointsEntryReason, coins: Long): PointsJournalEntry {
        return PointsJournalEntry(
                site.id,
                user.contractorName,
                user.vendorId,
                user.trade,
                user.id,
                user.name,
                reason.name,
                coins
        )
    }
    /**
     * Midnight at the start of today in the device's default time zone, used as the timesheet
     * entry's day. For example, 14:35:12.250 becomes 00:00:00.000 of the same date.
     */
    private fun getTodayDate(): Timestamp {
        val cal: Calendar = GregorianCalendar()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return Timestamp(cal.time)
    }

    private fun navigateToNBextCovidStatmentStep(statment: Covid19Statement) {
        // This runs from a Firestore callback that can arrive after the fragment has detached. In
        // that case the event is reported to Crashlytics and no navigation happens.
        if(this.activity == null){
            FirebaseCrashlytics.getInstance().recordException(Exception("Covid - Not sttached to activity"))
            return
        }


        // The statement goes into the shared view model before navigating, so the next screen can
        // reach it.
        if(statment.data != null){
            covidStatmentViewModel.setData(statment)
        }

        // Opens the symptoms screen only while today's check-in fever result is missing. data
        // cannot be null here because the only caller, fetchCovidStatmentAndAct, fills it first.
        if(statment.data!!.feverCheckResultOnCheckin == null){
            (activity as? WorkerActivity)?.hideBottomNavigation()
            NavHostFragment.findNavController(this).navigate(R.id.medicalSymptomsFragment, null, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the bottom navigation again whenever the dashboard becomes the current
        // destination, because the toolbox and COVID flows hide it before leaving.
        // destination.label!! throws for any destination without a label.
        NavHostFragment.findNavController(this).addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            Logger.d("New destination: ${destination.label}")
            when(destination.label!!) {
                "fragment_worker_dashboard" -> {
                    (activity as WorkerActivity?)?.showBottomNavigation()
                }
            }
        }


        // setupViews reads the loaded user, so it is deferred until App has one.
        App.get().waitForUser { setupViews() }
    }

    /**
     * Check-in begins only after the permission request answers. It then goes through the
     * multi-site check, whose result is handled by PerformCheckInResult.
     */
    private fun performCheckIn() {
        requestPermissions { permissionsGranted ->
            // A cancelled site confirmation re-enables the sign; otherwise check-in goes on.
            performCheckInWithSiteCheck(PerformCheckInResult(this))
        }
    }

    /**
     * Marks the user checked in locally, then commits one batch. The failure listener puts back
     * the three user fields saved before the commit.
     */
    private fun performCheckInAfterPemissionCheck() {
        Logger.d("WorkeHomeFragment.performCheckIn()")

        // Turn on bluetooth
        bluetoothAdapter?.let {
            // enable() returns false when Bluetooth cannot be turned on directly. The system
            // enable request is then launched with request code 882.
            if (!it.enable()) {
                Logger.e("Unable to turn on bluetooth on our on")
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 882)
            }
        } ?: Logger.e("Bluetooth not supported on this device")

        // Set before the commit; the failure listener resets it to false.
        user.isCheckedIn = true

        isFirstTimeAskingLocation = false

        // Measures the whole check-in. It is stopped in both the success and the failure listener.
        val checkinTrace = FirebasePerformance.getInstance().newTrace("firestore_checkin_total")
        checkinTrace.start()

        // While the batch runs, the progress bar is shown and the check-in sign hidden. The views
        // are looked up first because this layout may lack them.
        if(requireView().findViewById<ProgressBar>(R.id.checkin_progressbar) != null) {
            requireView().findViewById<ProgressBar>(R.id.checkin_progressbar).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.big_checkin_group).visibility = View.INVISIBLE
        }


        // The site and beacons reload runs alongside the batch, and its completion is ignored
        // here.
        App.get().loadSiteAndBeacons(user) { }

        // Timesheet row tagged USER_CHECKIN, with today's local midnight as its day and the
        // current time as its check-in.
        val entry = TimesheetEntry(user.id, user.name, user.vendorId, "USER_CHECKIN", getTodayDate(), Timestamp.now(), null)

        val updateBatch: WriteBatch = FirebaseFirestore.getInstance().batch()
        val userRef: DocumentReference = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS).document(App.get().userId)
        // document() without a path makes a new auto-ID reference on the client. This lets its id
        // be stored on the user in the same batch.
        val timesheetRef: DocumentReference = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.TIMESHEET).document()


        updateBatch.set( timesheetRef, entry)

        // Saved so the failure listener can restore them.
        val previousCheckinDate = user.lastCheckinTime
        val previousTimeSheetEntryRef = user.lastTimeSheetEntryRef
        user.lastTimeSheetEntryRef = timesheetRef.id
        user.lastCheckinTime = Timestamp.now()

        // Check if needs to receive points for check
        val isSameDay: Boolean = !Utils.isSameDay(previousCheckinDate?.toDate(), user.lastCheckinTime?.toDate())

        // The points entry joins the same batch, so it exists only if the whole check-in commits.
        // It is added only when Remote Config gives a positive value.
        if(coinsValueCheckinOut >0 && isSameDay){
            val pointsEntryEntry = getPointsJournalEntry(PointsEntryReason.CHECK_IN, coinsValueCheckinOut)
            updateBatch.set(FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.POINTS_ENTRY).document(), pointsEntryEntry)
        }

        // Field updates leave the rest of the user document untouched. Firestore rejects update on
        // a missing document, which fails the whole batch.
        updateBatch.update(userRef, User::isCheckedIn.name, user.isCheckedIn)
        updateBatch.update(userRef, User::lastTimeSheetEntryRef.name, user.lastTimeSheetEntryRef)
        updateBatch.update(userRef, User::lastCheckinTime.name, user.lastCheckinTime)

        val task = updateBatch.commit()

         // Runs on the main thread because it touches views and the in-memory user.
         task.addOnSuccessListener(TaskExecutors.MAIN_THREAD){

            val postCheckinTrace = FirebasePerformance.getInstance().newTrace("checkin_postfirestore")
            postCheckinTrace.start()

            Logger.d("Updated timesheet entry and user")

            // Mirrors the points entry on the local score. The event carries old and new counts,
            // for example 40 and 45 for a reward of 5.
            if(isSameDay) {
                val event = OnUserCoinsChanged(user.scoreboardCount, user.scoreboardCount + coinsValueCheckinOut.toInt())

                user.scoreboardCount += coinsValueCheckinOut.toInt()

                EventBus.getDefault().post(event)
            }else{
                Logger.e("User didn't get point beacuse he alreadey checked-in/out today")
            }

            refreshCheckinOutDisplay()

            if(requireView().findViewById<ProgressBar>(R.id.checkin_progressbar) != null) {
                requireView().findViewById<ProgressBar>(R.id.checkin_progressbar).visibility = View.GONE

                // The geofence counter reset and the checkin status event happen only when the
                // progress bar view was found.
                App.get().gerefenceNotificationCounter = 0
                EventBus.getDefault().post(onUserStatusChanged("checkin"))
            }else{
                Logger.e("UI not updatred becusse of null views")
            }

            // Both traces stop here. The failure path stops only checkinTrace, because
            // postCheckinTrace starts only on success.
            postCheckinTrace.stop()
            checkinTrace.stop()

        }

        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
            Logger.e("Failed to update timesheet entry and user", e)
            // Rolls the in-memory user back to its state before the commit.
            user.isCheckedIn = false
            user.lastTimeSheetEntryRef = previousTimeSheetEntryRef
            user.lastCheckinTime = previousCheckinDate
            requireView().findViewById<ProgressBar>(R.id.checkin_progressbar).visibility = View.GONE
            refreshCheckinOutDisplay()
            checkinTrace.stop()
        }
    }

    /**
     * onFinished is invoked on the direct path, after the consult dialog's OK when the answer is
     * Yes, or right after check-in when the answer is No. A Yes answer records the statement but
     * does not check in.
     */
    internal fun performCheckInWithCovidQuestionIfNeeded(onFinished: () -> Unit) {

        // Sites without the simple statement check in directly; a site with a statement page then
        // opens today's statement.
        if(!site.showAndresCovidStatment()) {
            performCheckInAfterPemissionCheck()
            if (site.covid19StatementURL != null) fetchCovidStatmentAndAct(true)
            onFinished.invoke()
            return
        }

        // Built before the dialog, so both answers send the same user data.
        val covid = CovidSimpleStatment(
                user.contractorName,
                user.vendorId,
                false,
                user.phoneNumber,
                user.trade,
                user.userId,
                user.name
        )


        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(resources.getString(R.string.covid_questionnaire_title))
        dialogBuilder.setMessage(resources.getString(R.string.covid19_question))

        // Yes is wired to the negative button. It sets covidSymptoms, sends the statement and
        // shows the consult dialog, and no check-in follows.
        dialogBuilder.setNegativeButton(resources.getString(R.string.symptom_yes)) { dialog, which ->
            covid.covidSymptoms = true

            sendCovidSimpleStatmentToServer(covid)

            val alertDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.please_consult))
            alertDialog.setNegativeButton(resources.getString(R.string.popup_ok_title)) { dialog, which ->
                dialog.dismiss()
                onFinished.invoke()
            }
            alertDialog.create().show()

            dialog.dismiss()
        }
        // No is wired to the positive button. It checks in, then records the statement with the
        // symptoms flag left as built.
        dialogBuilder.setPositiveButton(resources.getString(R.string.symptom_no)) { dialog, which ->

            performCheckInAfterPemissionCheck()
            sendCovidSimpleStatmentToServer(covid)
            dialog.dismiss()
            onFinished.invoke()
        }

        dialogBuilder.create().show()
    }

    /**
     * Matters only for users with more than one possible site; a single-site user goes straight to
     * onFinished(true).
     */
    private fun performCheckInWithSiteCheck(onFinished: (result: Boolean) -> Unit) {
        if(user.possibleSitesData.size > 1) {
            // The checked radio button's tag holds a site id, set by setupViews. setupViews also
            // checks the first button, so a checked one is expected here.
            val selectedId = (binding.possibleSitesRadioGroup.findViewById<View>(binding.possibleSitesRadioGroup.checkedRadioButtonId) as RadioButton).tag.toString()
            var detectedSite: String? = null

            // The detected site is taken from wrongSiteId first, then the last tracked data's
            // site, and finally the user's current site.
            if(PersistentData.wrongSiteId != null){
                detectedSite = PersistentData.wrongSiteId
            }else{
                detectedSite = PersistentData.lastData?.site
            }

            if(detectedSite == null){
                detectedSite =user.currentSite
            }

            // When detection disagrees with the radio selection, the user must confirm the switch.
            // A display name shows as null if its id is not among the possible sites.
            if(detectedSite != null && detectedSite != selectedId) {
                val detectedSiteData = user.possibleSitesData.firstOrNull { it.id == detectedSite }
                val newSiteData = user.possibleSitesData.firstOrNull { it.id == selectedId }

                val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                dialogBuilder.setMessage(requireContext().getString(R.string.change_site_confirm_message, detectedSiteData?.displayName, newSiteData?.displayName))
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            callSwitchUserSite(selectedId) { response ->
                                dialog.dismiss()
                                // After a successful switch the views are rebuilt for the new site
                                // before the result is reported.
                                if (response) setupViews()
                                onFinished.invoke(response)
                            }
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            onFinished.invoke(false)
                        }

                dialogBuilder.show()

                // The dialog's buttons report the outcome, so nothing more happens here.
                return
            }

            // Switching the site if needed
            if(selectedId != user.currentSite){
                callSwitchUserSite(selectedId) { response ->
                    if (response) setupViews()
                    onFinished.invoke(response)
                }

                return
            }

        }

        // Reached with at most one possible site, or when the selection is already the current
        // site.
        onFinished.invoke(true)

    }

    /**
     * Hides the checkout controls, stops the tracker from observing, clears the local check-in
     * fields and then commits one batch.
     */
    private fun performCheckOut() {
        Logger.d("WorkeHomeFragment.performCheckOut()")

        requireView().findViewById<ProgressBar>(R.id.checkout_progressbar).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.checkout_group).visibility = View.INVISIBLE
        requireView().findViewById<Button>(R.id.unlock_gate).visibility = View.INVISIBLE
        App.get().tracker.stopObserving()

        // Only logs. The checkout still proceeds, and the timesheet update is skipped because
        // timesheetRef stays null.
        if(user.lastTimeSheetEntryRef == null){
            Logger.e("Checking out without a checkin ! performing a checking")
        }

        val updateBatch = FirebaseFirestore.getInstance().batch()
        val timesheetRef = user.lastTimeSheetEntryRef?.let { FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.TIMESHEET).document(it) }
        val userRef = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS).document(App.get().userId)

        user.isCheckedIn = false
        user.lastTimeSheetEntryRef = null
        user.breadcrumbShadowData = null
        val now = Timestamp.now()

        // Unlike check-in's update calls, set with merge also succeeds when the user document does
        // not yet exist.
        val updatedUserData = hashMapOf("breadcrumbShadowData" to FieldValue.delete(),
                "isCheckedIn" to false, "lastTimeSheetEntryRef" to FieldValue.delete(), "lastCheckoutTime" to now)
        // Merged into the user document; FieldValue.delete() entries remove those fields.
        updateBatch.set(userRef, updatedUserData, SetOptions.merge())
        // Closes the open timesheet entry with the checkout time and USER_CHECKOUT as initiator,
        // but only when its reference was known.
        timesheetRef?.let { updateBatch.update(it, "timeOut", now, "initiatedBy", "USER_CHECKOUT") }

        // Handle points entry
        var needToAddPoints = coinsValueCheckinOut.toInt() > 0

        // Points go only to the first checkout of a day. user.lastCheckoutTime is updated locally
        // only when points were granted. For example, checkouts at 08:00 and 18:00 on the same day
        // earn once.
        needToAddPoints = needToAddPoints && !Utils.isSameDay(now.toDate(), user.lastCheckoutTime?.toDate())

        if(needToAddPoints){
            val pointsEntryEntry = getPointsJournalEntry(PointsEntryReason.CHECK_OUT, coinsValueCheckinOut)
            updateBatch.set(FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.POINTS_ENTRY).document(), pointsEntryEntry)
        }

        val task = updateBatch.commit()

        // On success the score is updated and the event posted, the display refreshed, the
        // geofence counter reset, the tracker worker enqueued and the checkout status posted.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            Logger.d("Updated timesheet entry and user")

            if(needToAddPoints) {
                val event = OnUserCoinsChanged(user.scoreboardCount, user.scoreboardCount + coinsValueCheckinOut.toInt())
                user.scoreboardCount += coinsValueCheckinOut.toInt()
                user.lastCheckoutTime = now
                EventBus.getDefault().post(event)
            }

            refreshCheckinOutDisplay()

            if(requireView().findViewById<ProgressBar>(R.id.checkout_progressbar) != null) {
                requireView().findViewById<ProgressBar>(R.id.checkout_progressbar).visibility = View.GONE
            }

            App.get().gerefenceNotificationCounter = 0
            App.get().enqueueTrackerWorker()
            EventBus.getDefault().post(onUserStatusChanged("checkout"))
        }

        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
            Logger.e("Failed to update timesheet entry and user", e)
            requireView().findViewById<ProgressBar>(R.id.checkout_progressbar).visibility = View.GONE
            refreshCheckinOutDisplay()
        }
    }

    private fun refreshCheckinOutDisplay() {
        // Retries every 500 ms until both groups are found in the view. requireView itself still
        // throws when there is no view at all.
        if(requireView().findViewById<Group>(R.id.checkout_group) == null
                || requireView().findViewById<ConstraintLayout>(R.id.big_checkin_group) == null){
            // Call it again because we are probably not initialized yet

            Handler().postDelayed({
                refreshCheckinOutDisplay()
            }, 500)
            return
        }

        // Checked in: the checkout group is shown, the check-in sign hidden, and each toolbox
        // button enabled according to the site's feature flags.
        if (user.isCheckedIn) {

            // Unlock gate?
            val entryExitConfigration = site.entryExitConfigration
            // A non-null entry/exit setting enables the unlock button and starts the listener's
            // scan, which uses this value as the device name filter.
            if (entryExitConfigration != null) {

                bluetoothNameListener.start()
                requireView().findViewById<ImageView>(R.id.checkinout_decoration).visibility = View.INVISIBLE
                requireView().findViewById<Button>(R.id.unlock_gate).visibility = View.VISIBLE
                // Replaced on every refresh, so only one click handler exists. Each tap asks for
                // permissions before trying to unlock.
                requireView().findViewById<Button>(R.id.unlock_gate).setOnClickListener { unlockButton ->
                    requestPermissions { tryUnlock(unlockButton) }
                }

            } else {
                requireView().findViewById<ImageView>(R.id.checkinout_decoration).visibility = View.VISIBLE
            }

            requireView().findViewById<Group>(R.id.checkout_group).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.big_checkin_group).visibility = View.GONE
            // Work time is computed once per refresh.
            updateWorkHoursValue()

            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_safety).isEnabled = site.isFeatureEnabledSafety()
            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_material).isEnabled = site.isFeatureEnabledMaterials()
            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_roadblock).isEnabled = site.isFeatureEnabledRoadblock()
            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_elevator).isEnabled = site.isFeatureEnabledHoist()

            // Display last check in date

            user.lastCheckinTime?.let {
                // Shows the date only, in the default locale's format.
                val formatter = SimpleDateFormat.getDateInstance()
                requireView().findViewById<TextView>(R.id.home_checkin_date).text = formatter.format(it.toDate())
                requireView().findViewById<TextView>(R.id.home_checkin_date).visibility = View.VISIBLE
            }
        } else {
            // Checked out: the unlock controls are hidden and every toolbox button is disabled.
            requireView().findViewById<Button>(R.id.unlock_gate).visibility = View.INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.unlock_gate_progressbar).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.checkinout_decoration).visibility = View.GONE
            requireView().findViewById<Group>(R.id.checkout_group).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.big_checkin_group).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.home_checkin_date).visibility = View.GONE

            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_safety).isEnabled = false
            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_material).isEnabled = false
            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_roadblock).isEnabled = false
            requireView().findViewById<LanrivexBigButton>(R.id.toolbox_elevator).isEnabled = false
        }
    }

    /**
     * Remote Config's getLong returns 0 for keys it has no value for, which turns off that reward.
     */
    private fun refreshCoinValues(){
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        coinsValueMateiral = remoteConfig.getLong("coins_materialtracking")
        coinsValueSafety = remoteConfig.getLong("coins_safetyreport")
        coinsValueRoadblock = remoteConfig.getLong("coins_roadblockreport")
        coinsValueCheckinOut = remoteConfig.getLong("coins_for_checkinout")
    }

    /**
     * The statement is written without waiting for the result. Check-in does not depend on it, and
     * failures are only logged and sent to Crashlytics.
     */
    private fun sendCovidSimpleStatmentToServer(statment: CovidSimpleStatment){
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.COVID19)
                .add(statment)
                .addOnSuccessListener {
                    Logger.d("Covid simple statment written")
                }
                .addOnFailureListener { e ->
                    Logger.e("Failed sending covid statmen", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

    }

    override fun getSnackbarView(): View {
        return requireView().findViewById(R.id.bottom_line)
    }

    /**
     * Runs at startup through waitForUser, after site switches and when the viewed site changes.
     * Each run sets the listeners again and clears any pending site prompt.
     */
    internal fun setupViews() {
        Logger.d("WorkerHomeFragment setupViews")

        // A single site is bound directly. Otherwise the current site is moved to index 0, so it
        // becomes the preselected radio button.
        if(user.possibleSitesData.size == 1){
            binding.possibleSite = user.possibleSitesData[0]
        }else {
            // Move current site to the top
            val currentSite = user.possibleSitesData.firstOrNull { it.id == user.currentSite }

            if(currentSite != null){
                // Reorders the user's list in place, so later reads see the current site first.
                user.possibleSitesData.remove(currentSite)
                user.possibleSitesData.add(0, currentSite)
            }

            // Only four radio buttons exist. Sites past the fourth are not offered and unused
            // buttons are hidden; for example, three sites show buttons 1–3 and hide button 4.
            listOf(binding.possibleSiteRadioBtn1,
                    binding.possibleSiteRadioBtn2,
                    binding.possibleSiteRadioBtn3,
                    binding.possibleSiteRadioBtn4).forEachIndexed { index, it ->
                if (user.possibleSitesData.size > index) {
                    val s = user.possibleSitesData[index]
                    // A missing display name falls back to the id and is written back into the
                    // site data.
                    if (s.displayName == null) {
                        s.displayName = s.id
                    }
                    it.text = s.displayName
                    it.tag = s.id

                    if (index == 0) {
                        // Preselects the current site, so performCheckInWithSiteCheck finds a
                        // checked button.
                        binding.possibleSitesRadioGroup.check(it.id)
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        // Loads the coin values before any listener below can build a post or a points entry.
        refreshCoinValues()

        // This will setup proper views on startup
        refreshCheckinOutDisplay()

        // Each tap on the sign sets isCheckInDisabled on the binding, then toggles.
        binding.bigCheckinSign.setOnClickListener {
            binding.isCheckInDisabled = true
            toggleCheckInOut()
        }

        // Every view referenced by the checkout group, found under toolbox_root, also toggles.
        // That group is visible only while checked in, so these taps check out.
        for(id in requireView().findViewById<Group>(R.id.checkout_group).referencedIds) {

            requireView().findViewById<ConstraintLayout>(R.id.toolbox_root).findViewById<View>(id).setOnClickListener {
                toggleCheckInOut()
            }
        }

        // The material post gets the fixed category MATERIALS and goes straight to the camera
        // screen. Safety and roadblock posts go to category selection instead.
        requireView().findViewById<LanrivexBigButton>(R.id.toolbox_material).setOnClickListener {
            (activity as? WorkerActivity)?.hideBottomNavigation()
            val post = generatePost(PostType.MATERIAL, coinsValueMateiral)
            post.category = "MATERIALS"
            postingViewModel.setData(post)
            NavHostFragment.findNavController(this).navigate(R.id.action_worker_navigation_home_to_postCameraFragment, null, null)
        }

        // Waits for the user again before showing the procedures link. The view must still exist
        // when this runs, because requireView is called.
        App.get().waitForUser {
            if (user.manualProceduresUrl != null) {
                requireView().findViewById<View>(R.id.manual_procedures_container).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.open_procedures_button).setOnClickListener {
                    (activity as LanrivexBaseActivity).openManualProceduresFragement()
                }
            } else {
                requireView().findViewById<View>(R.id.manual_procedures_container).visibility = View.GONE
            }
        }

        // Safety and roadblock posts carry their own coin value, and their type name is passed as
        // the navigation argument.
        requireView().findViewById<LanrivexBigButton>(R.id.toolbox_safety).setOnClickListener {
            val type = PostType.SAFETY
            postingViewModel.setData(generatePost(type, coinsValueSafety))
            (activity as? WorkerActivity)?.hideBottomNavigation()
            val directions = WorkerHomeFragmentDirections.actionWorkerNavigationHomeToPostCategoryFragment(type.name)
            NavHostFragment.findNavController(this).navigate(directions)
        }

        ToolboxSetup(this)()

        requireView().findViewById<LanrivexBigButton>(R.id.toolbox_roadblock).setOnClickListener {
            val type = PostType.ROADBLOCK
            postingViewModel.setData(generatePost(type, coinsValueRoadblock))
            (activity as? WorkerActivity)?.hideBottomNavigation()
            val directions = WorkerHomeFragmentDirections.actionWorkerNavigationHomeToPostCategoryFragment(type.name)
            NavHostFragment.findNavController(this).navigate(directions)
        }

        // A check-in may have been requested through a sticky event
        if(!user.isCheckedIn) {
            val stickyEvent = EventBus.getDefault().getStickyEvent(OnPerformCheckinStickyEvent::class.java)
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent)

                performCheckIn()
            }
        }

        // Detected the same way as in performCheckInWithSiteCheck, but without falling back to the
        // current site, so nothing is prompted when no site was detected.
        val detectedSite = if(PersistentData.wrongSiteId != null) PersistentData.wrongSiteId else PersistentData.lastData?.site

        // The detected site differs from the user's current site
        changeSiteHandler.removeCallbacksAndMessages(null)
        // Pending prompts from an earlier run were just cleared, so only one runnable loops at a
        // time.
        if(detectedSite != null && detectedSite != user.currentSite) {
            val changeSiteRunnable = object : Runnable {
                override fun run() {
                    // While the detected site is missing from the possible sites, the check
                    // repeats every 5 seconds. The loop ends when the site is found, or when the
                    // next setupViews or onDestroyView clears the handler.
                    val detectedSiteData = user.possibleSitesData.firstOrNull { it.id == detectedSite }

                    if(detectedSiteData != null) {
                        // Site found on the list of possible sites, so we can switch here
                        val currentSiteData = user.possibleSitesData.firstOrNull { it.id == user.currentSite }
                        // OK switches through ChangeSiteDismissResult. Cancel only closes the
                        // dialog, and the runnable is not scheduled again.
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(requireContext().getString(R.string.change_site_confirm_message, currentSiteData?.displayName, detectedSiteData.displayName))
                            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                callSwitchUserSite(detectedSite, ChangeSiteDismissResult(dialog as AlertDialog, this@WorkerHomeFragment))
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    } else {
                        changeSiteHandler.postDelayed(this, 5000)
                    }
                }
            }
            changeSiteHandler.post(changeSiteRunnable)
        }
    }

    /**
     * The direction follows the in-memory user state.
     */
    private fun toggleCheckInOut() {
        if (user.isCheckedIn) {
            performCheckOut()
        } else {
            performCheckIn()
        }
    }

    /**
     * Checks Bluetooth, then network, then a recent sighting of the gate device. Each failure
     * appends a code to unlockRequest.errors, and every path except Retry ends by writing the
     * request.
     */
    internal fun tryUnlock(button: View) {
        // Marks the latest attempt; a retry overwrites it.
        unlockRequest.localTimestamp = Timestamp.now()

        // Check that bluetooth is ON
        if (!App.get().isBluetoothEnabled) {
            unlockRequest.errors.add("BT_OFF")
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.bluetooth_is_off_title)
                setMessage(R.string.bluetooth_is_off_message)
                setNegativeButton(resources.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
            }.show()

            createUnlockRequest(true)
            return
        }

        if (!App.get().isNetworkEnabled(requireContext())) {
            unlockRequest.errors.add("NO_INTERTENT")
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.network_is_off_title)
                setMessage(R.string.network_is_off_message)
                setNegativeButton(resources.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
            }.show()

            createUnlockRequest(true)
            return
        }


        // True when the listener saw the gate device within SCAN_ROUTINE, which is three minutes.
        if (bluetoothNameListener.isBrivoFoundInLastMinute) {
            // Disabled and dimmed while the gates open. The failure dialog's OK restores it.
            button.isClickable = false
            button.isEnabled = false
            button.alpha = 0.5f
            requireView()!!.findViewById<ProgressBar>(R.id.unlock_gate_progressbar).visibility = View.VISIBLE

            // open relevant gate,
            App.get().openTheGates { isSuccess, message ->
                if (isSuccess) {
                    unlockRequest.isSuccessful = true
                    // Restores the button and records the opening, as the failures are recorded.
                    TryUnlockResult(button, this)(null)

                } else {
                    // The failure message is upper-cased into an error code, with a fixed code
                    // when there is no message.
                    unlockRequest.errors.add(message?.uppercase() ?: "NULL_PASS_RETURN_VALUE" )
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.unlock_gate_error_title)
                        setMessage(R.string.unlock_gate_error_message)
                        setPositiveButton(resources.getString(android.R.string.ok)) { dialog, _ ->
                            button.isClickable = true
                            button.isEnabled = true
                            button.alpha = 1.0f
                            requireView()!!.findViewById<ProgressBar>(R.id.unlock_gate_progressbar).visibility = View.GONE
                            dialog.dismiss()
                        }
                        show()
                    }
                    createUnlockRequest(true)
                }
            }

        } else {

            // Retry increments retryCount and repeats every check, adding this code again if the
            // device is still unseen. Cancel writes the request without the error dialog. For
            // example, two retries then Cancel leaves three LOCK_NOT_FOUND entries and retryCount
            // 2.
            unlockRequest.errors.add("LOCK_NOT_FOUND")
            // We didn't see the gate device recently
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.brivo_not_found_title)
                setMessage(R.string.brivo_not_found_message)
                // Not cancelable, so the dialog closes only through Retry or Cancel, and both
                // record the attempt.
                setCancelable(false)
                setPositiveButton(R.string.retry) { dialog, _ ->
                    unlockRequest.retryCount++
                    tryUnlock(button)
                    dialog.dismiss()
                }
                setNegativeButton(resources.getString(android.R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                    createUnlockRequest(false)
                }
            }.show()
        }
    }

    /**
     * Shows the time since lastCheckinTime as whole hours plus leftover minutes. lastCheckinTime!!
     * throws if it is null while checked in.
     */
    private fun updateWorkHoursValue() {
        if (user.isCheckedIn) {

            val totalMillies =  (Date().time - user.lastCheckinTime!!.toDate().time)
            // For example, 9,000,000 ms gives 2 hours and 150 % 60 = 30 minutes.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMillies) % 60
            requireView().findViewById<TextView>(R.id.work_time).text = getString(R.string.work_duration_p1_hours_p2_minutes, TimeUnit.MILLISECONDS.toHours(totalMillies), minutes)

            Logger.e("Start updateing user work time in 1 minute intervals")
        } else {
            Logger.e("Not updating work hours")
        }
    }

    /**
     * Navigates to the coin destination whenever a coin click event arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoinClick(ev: onCoinClicked) {
        NavHostFragment.findNavController(this).navigate(R.id.action_worker_navigation_home_to_starbucksFragment, null, null)
    }

    /**
     * Rebuilds the whole dashboard for the newly viewed site.
     */
    override fun onViewedSiteChanged() {
        setupViews()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Observes the view lifecycle, so scanning follows the view's start and stop. It must
        // exist before refreshCheckinOutDisplay calls start.
        bluetoothNameListener = BluetoothNameListener(context, viewLifecycleOwner.lifecycle)
        viewLifecycleOwner.lifecycle.addObserver(bluetoothNameListener)
        _binding = FragmentWorkerDashboardBinding.inflate(inflater)
        return binding.root

    }

    override fun onDestroyView() {
        // Stops the site-prompt loop, whose runnable calls requireContext and would otherwise keep
        // running.
        changeSiteHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is cleared only here, after the view has already been destroyed.
        _binding = null
    }

    /**
     * Sticky, so a checkout requested before this subscriber registered is still delivered.
     * Removing it makes it act once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRequestToCheckout(ev: requestPerofrmCheckOutEvent) {
        Logger.d("onRequestToCheckout() ${ev.reason}")
        EventBus.getDefault().removeStickyEvent(ev)

        performCheckOut()
    }

    /**
     * Syncs the display with the user state each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()

        // This will setup proper views on startup
        refreshCheckinOutDisplay()
    }

    /**
     * Sticky and never removed, so a newly registered fragment gets the last status at once. This
     * class also posts the event after its own check-in and check-out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUserStatusChanges(ev: onUserStatusChanged) {
        Logger.d("user status changes, probably auto checkout ")

        refreshCheckinOutDisplay()
    }

    /**
     * Scans for BLE devices advertising the site's entry/exit name while the owner is started, and
     * keeps a flag true until three minutes after the latest match. The cast throws when context
     * is null.
     */
    class BluetoothNameListener(private val context: Context?, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

       /**
        * 3 × 60 × 1000 = 180,000 ms.
        */
       val SCAN_ROUTINE = 3 * 60 * 1000L // 3 minutes in millis
        private val bluetoothManager =  context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        private val bluetoothAdapter = bluetoothManager.adapter
        // Taken at each use: the adapter gives no scanner while Bluetooth is off.
        private val btLeScanner get() = bluetoothAdapter.bluetoothLeScanner
        var isBrivoFoundInLastMinute = false
        private var isScanning = false
        /**
         * Each result cancels the pending reset and schedules a new one. The flag therefore stays
         * true until 180,000 ms after the last sighting.
         */
        private val leScanCallback: ScanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                // The gate device was seen; remember it for the scan routine period
                isBrivoFoundInLastMinute = true
                brivoHandler.removeCallbacksAndMessages(null)
                brivoHandler.postDelayed({ isBrivoFoundInLastMinute = false }, SCAN_ROUTINE)
            }
        }
        /**
         * Declared after the callback, which reads it only when a scan result arrives after
         * construction.
         */
        val brivoHandler = Handler(Looper.getMainLooper())

        fun startScan() {
            val btLeScanner = btLeScanner
            // Does nothing when a scan is already running, which keeps the callback from being
            // registered twice, or when no scanner exists because Bluetooth is off.
            if (isScanning || btLeScanner == null) return

            val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build()
            val filters = ArrayList<ScanFilter>()
            // Matches only devices whose advertised name equals the current site's entry/exit
            // setting.
            val filter = ScanFilter.Builder().setDeviceName(App.get().userSite.entryExitConfigration).build()
            filters.add(filter)
            btLeScanner.startScan(filters, scanSettings, leScanCallback)
            isScanning = true
        }

        fun stopScan() {
            // Clears the handler, resets isScanning so startScan can run again, and stops the scan
            // if a scanner exists.
            brivoHandler.removeCallbacksAndMessages(null)
            isScanning = false
            btLeScanner?.stopScan(leScanCallback)
        }

        fun isBluetoothOn(): Boolean {
            return bluetoothAdapter.isEnabled
        }

        /**
         * Starts at once only if the owner is already started. Otherwise the onStart callback
         * begins scanning.
         */
        fun start() {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                startScan()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
            // The scan runs between the owner's start and stop.
            startScan()
        }

        override fun onStop(owner: LifecycleOwner) {
            stopScan()
        }

    }
}
