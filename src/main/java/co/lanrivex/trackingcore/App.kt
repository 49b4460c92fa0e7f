package co.lanrivex.trackingcore

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import co.lanrivex.trackingcore.model.BeaconData
import co.lanrivex.trackingcore.model.Breadcrumb
import co.lanrivex.trackingcore.model.Client
import co.lanrivex.trackingcore.model.ConfigurationSet
import co.lanrivex.trackingcore.model.PublicClientsData
import co.lanrivex.trackingcore.model.Site
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.UserState
import co.lanrivex.trackingcore.model.ViewingSiteChangedEvent
import co.lanrivex.trackingcore.model.isMultipleSites
import co.lanrivex.trackingcore.model.storeLocally
import co.lanrivex.trackingcore.services.OnGoingTrackingService
import co.lanrivex.trackingcore.services.TrackerWorkerWrapper
import co.lanrivex.trackingcore.tracker.ActivityRecognizer
import co.lanrivex.trackingcore.tracker.EstimoteTracker
import co.lanrivex.trackingcore.tracker.TrackerWrapper
import co.lanrivex.trackingcore.utils.Utils
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * The application: one instance, reached through App.get(). It holds the signed-in user, the
 * user's site and the site being viewed, the site's beacons, and starts and stops tracking.
 */
class App : Application(), Configuration.Provider {

    lateinit var myuser: User
    var userSite = Site()
    var currentViewSite = Site()
    var client = Client()
    var allBeacons: MutableList<BeaconData> = mutableListOf()
    private var allUserSites: List<Site> = listOf()
    var lastBreadcrumb: Breadcrumb? = null
    var pushToken: String? = null
    var gerefenceNotificationCounter = 0
    val publicData = MutableLiveData<PublicClientsData?>()

    /** 0 while an activity is showing, 2 in the background (Breadcrumb.getAppState names them). */
    var appState: Int? = 2
    private var startedActivities = 0
    private val userWaiters = mutableListOf<() -> Unit>()
    private var userLoaded = false

    val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    val userId: String
        get() = if (isUserReady()) myuser.id else FirebaseAuth.getInstance().currentUser?.uid ?: ""

    val currentSiteName: String?
        get() = if (isUserReady()) myuser.currentSite else null

    val currentClientId: String
        get() = if (isUserReady()) myuser.clientId ?: "" else ""

    val currentViewingClientId: String
        get() = currentViewSite.clientId ?: currentClientId

    /** The service the lift operator's phone advertises and the tracker looks for. */
    val hoistServiceUuid: ParcelUuid = co.lanrivex.trackingcore.utils.JavaHelpers.parcelUuid

    val isBluetoothEnabled: Boolean
        get() = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.isEnabled == true

    val locationPermissionStatusAsString: String
        get() = if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) "granted" else "denied"

    /** WorkManager starts on first use with the default configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                appState = 0
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities <= 0) appState = 2
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Utils.createNotificationChannel(this)
            Utils.createSiteCheckerNotificationChannel(this)
            Utils.createPANotificationChannel(this)
        }
        if (FirebaseAuth.getInstance().currentUser != null && getUserState() == UserState.ACTIVE_USER) {
            readUserFromDB { }
            enqueueTrackerWorker(ExistingPeriodicWorkPolicy.KEEP)
        }
    }

    /** The user, the user's site and its beacons are loaded. */
    fun isUserReady(): Boolean = userLoaded

    fun isDevVersion(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @Suppress("DEPRECATION")
    fun isNetworkEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isBeaconDataAvailible(): Boolean = allBeacons.isNotEmpty()

    fun isUserTrackable(): Boolean = isUserReady() && myuser.isCheckedIn

    fun getUserState(): UserState =
        UserState.fromName(PersistentData.prefs.getString("userState", null))

    fun stampUserState(state: UserState) {
        PersistentData.prefs.edit().putString("userState", state.stateName).apply()
        if (state == UserState.ACTIVE_USER) enqueueTrackerWorker(ExistingPeriodicWorkPolicy.KEEP)
    }

    /** Runs the callback once the user is loaded: now, or when readUserFromDB or activateUser ends. */
    fun waitForUser(callback: () -> Unit) {
        if (isUserReady()) callback() else userWaiters.add(callback)
    }

    /** Waits up to the given seconds for the user; true when the user is there. */
    suspend fun waitForUserWithTimeOut(seconds: Int = 30): Boolean {
        return withTimeoutOrNull(seconds * 1000L) {
            while (!isUserReady()) delay(100)
            true
        } ?: false
    }

    private fun onUserReady(user: User, onDone: () -> Unit) {
        myuser = user
        loadSiteAndBeacons(user) {
            userLoaded = true
            onDone()
            val waiters = userWaiters.toList()
            userWaiters.clear()
            waiters.forEach { it() }
        }
    }

    fun setupInitialUserData() {
        pushToken = PersistentData.prefs.getString("pushToken", pushToken)
    }

    /** Reads the signed-in user's document, then the user's site and beacons. */
    fun readUserFromDB(onDone: () -> Unit) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS).document(uid).get()
            .addOnSuccessListener { document ->
                val user = document.toObject(User::class.java)
                if (user != null) onUserReady(user, onDone)
            }
            .addOnFailureListener { Logger.e("readUserFromDB", it) }
    }

    fun updateUserData() {
        readUserFromDB { }
    }

    fun sendUserToDB() {
        FirestoreProvider.myUserRef.set(myuser, SetOptions.merge())
    }

    /** Stores a user made from an approved access request and makes it the signed-in user. */
    fun activateUser(user: User, onDone: () -> Unit) {
        stampUserState(UserState.ACTIVE_USER)
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS).document(user.id).set(user)
        onUserReady(user, onDone)
    }

    /** Loads the user's client, current site and its beacons, and the sites the user may view. */
    fun loadSiteAndBeacons(user: User, onDone: () -> Unit) {
        val clientId = user.clientId
        val siteId = user.currentSite
        if (clientId.isNullOrEmpty() || siteId.isNullOrEmpty()) {
            onDone()
            return
        }
        val clientRef = firestore.collection("clients").document(clientId)
        clientRef.get().addOnSuccessListener { clientDoc ->
            client = clientOf(clientDoc) ?: Client(id = clientId)
            clientRef.collection("sites").get().addOnSuccessListener { sites ->
                val clientSites = sitesOf(sites, clientId)
                userSite = clientSites.firstOrNull { it.id == siteId } ?: userSite
                if (currentViewSite.id.isEmpty() || currentViewSite.clientId != clientId) currentViewSite = userSite
                allUserSites = if (user.isMultipleSites()) clientSites else listOf(userSite)
                // The user is not ready yet, so the path is built here rather than by FirestoreProvider.
                clientRef.collection("sites").document(siteId).collection(FirestoreProvider.FirestoreCollections.BEACONS.collectionName).get()
                    .addOnSuccessListener { beacons ->
                        // Each beacon keeps its document id (its MAC) and, lacking a device id, uses that one, as Tracker does.
                        allBeacons = beacons.documents.map { doc ->
                            doc.toObject(BeaconData::class.java)!!.apply { documentId = doc.id; if (address == null) address = doc.id }
                        }.toMutableList()
                        registerSiteGeofences()
                        onDone()
                    }
                    .addOnFailureListener { onDone() }
            }.addOnFailureListener { onDone() }
        }.addOnFailureListener { onDone() }
    }

    private fun clientOf(doc: DocumentSnapshot): Client? = doc.toObject(Client::class.java)?.also { it.id = doc.id }

    /** The sites of a client's sites collection, each with its document id and the client it sits under. */
    private fun sitesOf(sites: QuerySnapshot, clientId: String): List<Site> =
        sites.documents.mapNotNull { doc -> doc.toObject(Site::class.java)?.also { it.id = doc.id; it.clientId = clientId } }

    fun getAllUserSites(): Iterable<Site> = allUserSites

    /** Watches the user's sites that have a location, each named by its site id, for the geofence receiver. */
    private fun registerSiteGeofences() {
        val geofences = allUserSites.filter { it.location != null }.map { site ->
            Geofence.Builder().setRequestId(site.id)
                .setCircularRegion(site.location!!.latitude, site.location!!.longitude, site.siteRadius.toFloat())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL or Geofence.GEOFENCE_TRANSITION_EXIT)
                .setLoiteringDelay(5 * 60 * 1000)
                .build()
        }
        if (geofences.isEmpty() || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        val intent = PendingIntent.getBroadcast(this, 0, Intent(this, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        LocationServices.getGeofencingClient(this)
            .addGeofences(GeofencingRequest.Builder().addGeofences(geofences).build(), intent)
            .addOnFailureListener { Logger.e("Unable to watch the sites", it) }
    }

    /** Makes the site with this name the one the manager screens show. */
    fun setCurrentViewSite(siteName: String) {
        val site = allUserSites.firstOrNull { it.displayName == siteName } ?: return
        currentViewSite = site
        EventBus.getDefault().post(ViewingSiteChangedEvent(site.id))
    }

    /**
     * Moves the user to another site of the client and reloads the site's data; hands on null, or
     * what went wrong.
     */
    fun switchUserSite(siteId: String, onDone: (String?) -> Unit) {
        val batch = FirebaseFirestore.getInstance().batch()
        val oldSiteId = userSite.id
        // A checked-in user's stay at the old site ends with the switch.
        val openEntry = myuser.lastTimeSheetEntryRef?.takeIf { myuser.isCheckedIn }
        if (openEntry != null) {
            batch.update(FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.TIMESHEET).document(openEntry),
                "timeOut", Timestamp.now(), "initiatedBy", "USER_SITE_SWITCH")
            batch.update(FirestoreProvider.myUserRef, "isCheckedIn", false, "lastTimeSheetEntryRef", FieldValue.delete())
        }
        batch.update(FirestoreProvider.myUserRef, "currentSite", siteId).commit()
            .addOnSuccessListener {
                myuser.currentSite = siteId
                if (openEntry != null) {
                    myuser.isCheckedIn = false
                    myuser.lastTimeSheetEntryRef = null
                }
                loadSiteAndBeacons(myuser) {
                    // The screens show the viewed site; it follows the user unless a manager picked another.
                    if (currentViewSite.id == oldSiteId) currentViewSite = userSite
                    onDone(if (userSite.id == siteId) null else "Site $siteId not loaded")
                }
            }
            .addOnFailureListener { onDone(it.message ?: it.toString()) }
    }

    /** Asks the gate controller to open the gate of the user's site. */
    fun openTheGates(onDone: (Boolean, String?) -> Unit) {
        gate.GateController.open(userSite.entryExitConfigration, onDone)
    }

    fun getBeaconDataByEstimoteId(id: String): BeaconData? = allBeacons.firstOrNull { it.address == id }

    fun getBeaconDataByRealMacAddress(address: String): BeaconData? =
        allBeacons.firstOrNull { it.documentId.equals(address, ignoreCase = true) }

    fun addBeaconFromMemory(beaconData: BeaconData) {
        allBeacons.add(beaconData)
    }

    fun notifiyBeaconsLostSync() {
        Logger.d("Beacons are out of sync with the site")
    }

    fun notifiyBeaconsBackInSync() {
        Logger.d("Beacons are back in sync with the site")
    }

    /** Reads the clients and their sites that a new user may pick from. */
    fun fetchPublicData() {
        firestore.collection("clients").get().addOnSuccessListener { clients ->
            val result = clients.documents.mapNotNull { clientOf(it) }
            var pending = result.size
            if (pending == 0) publicData.value = PublicClientsData(result)
            result.forEach { client ->
                firestore.collection("clients").document(client.id!!).collection("sites").get()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            client.sites = sitesOf(task.result!!, client.id!!)
                        }
                        if (--pending == 0) publicData.value = PublicClientsData(result)
                    }
            }
        }.addOnFailureListener { publicData.value = null }
    }

    /** Applies the scan configuration set that PersistentData names. */
    fun fetchConfig() {
        firestore.collection("configurationSets").document(PersistentData.configurationSetNumber.toString()).get()
            .addOnSuccessListener { it.toObject(ConfigurationSet::class.java)?.storeLocally() }
    }

    fun updateFcmToken(token: String) {
        pushToken = token
        PersistentData.prefs.edit().putString("pushToken", token).apply()
        if (isUserReady()) {
            FirestoreProvider.myUserRef.update(mapOf<String, Any>("pushToken" to token, "hasPushToken" to true))
        }
    }

    /** The beacon tracker that the worker screens restart and stop; it observes while tracking runs. */
    val tracker: TrackerWrapper by lazy { EstimoteTracker.apply { setup() } }

    fun toggleBackgroundService(enabled: Boolean) {
        PersistentData.saveBackgroundTrackingEnabled(enabled)
        if (enabled) startTackingService() else stopTrackingService()
    }

    private val activityRecognizer = ActivityRecognizer()

    /** Starts the tracking service, and the activity recognition whose transitions the breadcrumbs carry. */
    fun startTackingService() {
        ContextCompat.startForegroundService(this, Intent(this, OnGoingTrackingService::class.java))
        activityRecognizer.startTracking(this)
        tracker.startObserving()
    }

    fun stopTrackingService() {
        stopService(Intent(this, OnGoingTrackingService::class.java))
        activityRecognizer.stopTracking()
        tracker.stopObserving()
    }

    /** Queues the periodic tracker job; KEEP leaves a schedule that already exists as it is. */
    fun enqueueTrackerWorker(policy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE) {
        val request = PeriodicWorkRequestBuilder<TrackerWorkerWrapper>(15, TimeUnit.MINUTES).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("tracker", policy, request)
    }

    /** The app's EPUB reader page, opening the given book. */
    fun getEpubReaderMiniSiteUrl(epubUrl: String): String =
        "file:///android_asset/epub/index.html?book=" + URLEncoder.encode(epubUrl, "UTF-8")

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun get(): App = instance
    }
}
