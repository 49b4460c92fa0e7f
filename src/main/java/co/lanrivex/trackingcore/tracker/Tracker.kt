/*
 * Runs one tracking pass per trigger: it gathers Wi‑Fi, cell-tower and step-counter readings,
 * reloads the active beacons for the user's possible sites from Firestore, runs a filtered
 * Bluetooth LE scan for a set time, and turns the best sighting into a breadcrumb. That breadcrumb
 * is written in one Firestore batch with moving-beacon and hoist sightings. tick runs the pass on
 * a background coroutine under a wake lock, and tickSync runs it in the caller's coroutine. Both
 * go through startWorking, setUp, the trackability check, readAllBeacons and startBtScan, then
 * finishWorking. Known beacons, scan filters, last sensor values, the scan counter and the running
 * and cancel flags live in this singleton and carry over between passes.
 */
package co.lanrivex.trackingcore.tracker

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import android.util.Base64

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.model.BeaconData
import co.lanrivex.trackingcore.model.BeaconScanResults
import co.lanrivex.trackingcore.model.Bimba
import co.lanrivex.trackingcore.model.Breadcrumb
import co.lanrivex.trackingcore.model.HoistBreadcrumb
import co.lanrivex.trackingcore.model.LocationInfo
import co.lanrivex.trackingcore.model.ManufacturerSpecificData
import co.lanrivex.trackingcore.model.NewBreadcrumbComputed
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.beaconDataToBreadcrumb
import co.lanrivex.trackingcore.model.getEmptyBreadcrumb
import co.lanrivex.trackingcore.model.isFeatureEnabledHoist
import co.lanrivex.trackingcore.model.isUserTypeHigherOrEqual
import co.lanrivex.trackingcore.model.getZone
import co.lanrivex.trackingcore.utils.Utils

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

object Tracker {
    private val CHANNEL_NAME = "Site Checker"
    private val CHANNEL_ID = "siteChecker"
    private val DEFAULT_NOTIFICATION_ID = 1
    /**
     * Assigned only in setUp, so stopBtScan and startBtScan need setUp to have run first, or
     * reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private val scannerCallback = TrackerLeScannerCallback()
    private var isSetup: Boolean = false
    /**
     * Keyed by Firestore document id, and only ids containing ":" are stored; the keys double as
     * device addresses for the scan filters and for bimba lookups.
     */
    private val knownBeacons = HashMap<String, BeaconData>()
    private var lastConnectedSSID = "NOT_CONNECTED"
    private var lastWifiScanResult: String? = null
    private var lastCellData: String? = null
    private var lastKnownStepsCount = 0f
    /**
     * Reset at the start of each tick and copied into every breadcrumb built during that tick, so
     * the breadcrumb's start time is the trigger time, not the scan end.
     */
    private var lastTickStartTime: Timestamp = Timestamp.now()
    private var lastLocation: LocationInfo? = null
    /**
     * Set by tick and tickSync before the scan; startBtScan reads it for empty breadcrumbs, so a
     * scan started without either of them would hit an uninitialized lateinit.
     */
    private lateinit var triggerReason: TriggerReasons
    var didLastTickFindBeacon: Boolean = false

    /**
     * Non-null only while a delayed wrong-site notification is pending; the null check in
     * startBtScan keeps at most one such timer queued.
     */
    var siteChangedHandler: Handler? = null


    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result without a last location is dropped, leaving the previous fix in place.
            updateLastLocation(locationResult.lastLocation ?: return)
        }
    }

    /**
     * Read from Remote Config once, on first use; later config changes are not seen for the rest
     * of the process.
     */
    private val onExitMinutes by lazy {
        FirebaseRemoteConfig.getInstance().getLong("android_onexit_minutes")
    }


    private val sensorEventListner = object : SensorEventListener {
        override fun onSensorChanged(p0: SensorEvent?) {
            // The step counter reports the cumulative total in values[0]; the non-null assertion
            // throws if the platform ever delivers a null event.
            Logger.d("Number of steps:" + p0!!.values[0])
            lastKnownStepsCount = p0.values[0]
            // Unregistering after the first reading makes each registration in collectStepsCount
            // deliver a single value, which arrives asynchronously and so may land after the
            // current tick has read lastKnownStepsCount.
            sensorManager?.unregisterListener(this)
        }

        override fun onAccuracyChanged(p0: Sensor?, p1: Int) {

        }

    }


    private var sensorManager: SensorManager? = null


    private fun attachMoreSensorsToBreadcrum(
        context: Context,
        breadcrumb: Breadcrumb
    ) {
        try {

            breadcrumb.stepsCount = lastKnownStepsCount
            breadcrumb.connectedSSID = lastConnectedSSID
            breadcrumb.extraData?.wifiScanResults = lastWifiScanResult
            breadcrumb.extraData?.lastCellData = lastCellData
            breadcrumb.location = lastLocation
        } catch (e: Exception) {
            Logger.e(
                "attachMoreSensorsToBreadcrum",
                e
            )
        }
    }

    private var isRunning = false
    fun isRunning() = isRunning



    /**
     * Builds a beacon-based breadcrumb tagged "TICK" with the current scan number and the beacon's
     * zone, then adds the tick start time, the best RSSI and a copy of every per-beacon scan
     * result.
     */
    private fun beaconDataToBreadcrumbImpl(
        beacon: BeaconData,
        rssi: Double?,
        allResults: List<BeaconScanResults>
    ): Breadcrumb {
        val breadcrumb =
            beaconDataToBreadcrumb(beacon, "TICK", scanNumer, beacon.getZone())
        breadcrumb.startTime = lastTickStartTime
        breadcrumb.rssi = rssi
        breadcrumb.scanResults = allResults.toMutableList()
        return breadcrumb
    }

    private var bluetoothManager: BluetoothManager? = null
    /**
     * Returns a builder, not a notification, so callers can add more before building; tapping it
     * opens LoaderActivity.
     */
    fun buildNotification(context: Context, notificationTitle: String): NotificationCompat.Builder {
        val notificationBuilder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notificationTitle)


        val notifyIntent = Intent(context, LoaderActivity::class.java)


        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // discards any existing task for the app first.
        notifyIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Request code 0 with the same intent means each call reuses the same PendingIntent slot;
        // FLAG_ONE_SHOT makes it usable for a single launch.
        val notifyPendingIntent = PendingIntent.getActivity(
            context, 0, notifyIntent,
            PendingIntent.FLAG_ONE_SHOT
        )

        notificationBuilder.setContentIntent(notifyPendingIntent)
        return notificationBuilder
    }


    /**
     * Only raises a flag; the running scan is not stopped early, and the flag is checked in
     * startBtScan after the scan time has elapsed, where it skips saving the result.
     */
    fun cancel() {
        isTickCanclled = true;
    }

    /**
     * Blocks the calling thread for up to 15 seconds on the query, so it must run off the main
     * thread, as it does inside tick's coroutine and in tickSync.
     */
    fun readAllBeacons() {
        Logger.d("readAllBeacons() from DB in Tracker")
        try {
            val beaconCollection = FirestoreProvider.getCollectionGroupQuery(
                FirestoreProvider.FirestoreCollections.BEACONS
            )



            // Only beacons belonging to the user's possible sites are fetched, and only those
            // marked active.
            val siteIds = App.get().myuser.possibleSitesData.map { it.id }
            val query =
                beaconCollection.whereEqualTo("isActive", true).whereIn("siteId", siteIds)
            val allBeacons = Tasks.await(
                query.get(),
                15000, TimeUnit.MILLISECONDS
            )
            App.get().notifiyBeaconsBackInSync()
            // The map is cleared only after the query returns. If the query times out or throws,
            // the old entries and the filters built from them stay for the scan.
            knownBeacons.clear()



            val readResults = allBeacons.size()
            AnalyticsHelper.logFirebaseSingleReadResultEvent("beacons_in_tracker", readResults)

            // Each document is parsed on its own, so one malformed beacon is logged and skipped
            // without aborting the rest.
            allBeacons.forEach {
                try {
                    val beacon = it.toObject(BeaconData::class.java)
                    Logger.e("Beacon name " + beacon.name + " and beacon site id is " + beacon.siteId)
                    beacon.documentId = it.id
                    // Only documents whose id contains ":" enter the map, because the ids are
                    // later used as device addresses; other documents are parsed but not tracked.
                    if (beacon.documentId!!.contains(":")) knownBeacons.put(
                        beacon.documentId!!,
                        beacon
                    )
                    // This runs after the put, but the map holds the same object, so the stored
                    // entry also receives the defaulted address.
                    if (beacon.address == null) beacon.address = it.id
                } catch (e: Exception) {
                    Logger.e("Exception when parsing beacon", e)
                    Logger.e("Failed to read " + it.id)
                }

            }
            // Moving beacons have their address forced to the document id, and that set of
            // addresses tells the scan callback which sightings count as bimbas.
            val bimbaAddresses = knownBeacons.values.filter {
                it.isMovingBeacon
            }.map {
                it.address = it.documentId
                it.address!!
            }.toSet()
            Logger.d("Beacons include ${bimbaAddresses.size} bimba beacons")

            scannerCallback.bimbas = bimbaAddresses

            // Filters are rebuilt from the fresh map here, so they only change when a read
            // succeeds.
            prepareBtFilers()
        } catch (e: Exception) {
            Logger.e("Unable to read beacons", e)
        }
    }


    private val scanFilters = ArrayList<ScanFilter>()

    /**
     * Builds one address filter per known beacon and, when the user is checked in at a site with
     * hoists enabled, one service-UUID filter for hoist beacons.
     */
    private fun prepareBtFilers(
    ) {
        // Cleared first so beacons removed from the database stop being matched.
        scanFilters.clear()

        Logger.d("Adding beacons filter to scan filter. count= " + knownBeacons.size)
        knownBeacons.keys.forEach {
            // ScanFilter.Builder rejects keys that are not valid Bluetooth addresses; each such
            // key is logged and skipped rather than stopping the loop.
            try {
                val filter = ScanFilter.Builder()
                    .setDeviceAddress(it)
                    .build()
                scanFilters.add(
                    filter
                )
            } catch (t: Throwable) {
                Logger.e("Can add beacon filter", t)
            }
        }


        if (App.get().myuser.isCheckedIn && App.get().userSite.isFeatureEnabledHoist()) {
            Logger.d("Site has hoists. adding UUID filter")
            val filter = ScanFilter.Builder()
                .setServiceUuid(App.get().hoistServiceUuid)
                .build()
            scanFilters.add(filter)
        } else {
            Logger.d("Scanner wont scan for hoist data beacuse user is not checked it, or site with no hoists")

        }
    }

    /**
     * Counts saved passes: it is written into each breadcrumb and incremented only when the batch
     * is built, so skipped or cancelled passes do not advance it.
     */
    private var scanNumer = 0
    private var isTickCanclled = false
    /**
     * Returns the launched Job, or null when a pass was already running; the optional broadcast
     * PendingResult is finished once this pass is done, so a receiver can hand its broadcast over
     * to this method.
     */
    fun tick(context: Context, triggerReason: TriggerReasons, dissmissOnEndResul: BroadcastReceiver.PendingResult? = null): Job? {
        Logger.d("Tick was called")
        isTickCanclled = false
        lastTickStartTime = Timestamp.now()
        PersistentData.stampLastScan()
        // Keeps the CPU awake for the scan plus ten seconds of slack; with a 12‑second scan the
        // lock times out after 12 * 1000 + 10000 = 22000 ms even if never released.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SiteTracker::TickWakelock");
        wl.acquire(PersistentData.scanDurationSeconds * 1000L + 10000);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            Logger.d("Tracker was triggered. trigger reason=${triggerReason.name} isIgnoringBatteryOptimizations=${pm.isIgnoringBatteryOptimizations("co.lanrivex.trackingcore")}")
        }
        else {
            Logger.d("Tracker was triggered. trigger reason=${triggerReason.name}")
        }
        // Fetched before prepareMoreSensorsData because collectStepsCount registers its listener
        // through this manager.
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        // Sensor data is collected before the running check, so even a rejected trigger refreshes
        // the Wi‑Fi, cell and step values.
        prepareMoreSensorsData(context)




        // A second trigger while a pass runs clears the running flag and returns null without
        // scanning, so the trigger after it can start a new pass.
        if (isRunning()) {
            Logger.d("Tracker was triggered when already working, trigger reason=${triggerReason.name}")
            finishWorking()
            wl.release()
            dissmissOnEndResul?.finish()
            return null;
        }
        this.triggerReason = triggerReason


        // GlobalScope ties the pass to no lifecycle; it runs until the scan finishes or throws,
        // independent of the caller.
        val job = GlobalScope.launch(Dispatchers.Default) {  // launch new coroutine in background and continue
            try {
                startWorking()
                setUp(context)
                // The flag was set by startWorking, so this early exit has to clear it too or
                // every later trigger would be rejected.
                if(!App.get().isUserTrackable()){
                    Logger.d("Tracker was skipped, missing permissions")
                    finishWorking()
                    return@launch
                }
                readAllBeacons()
                startBtScan(context)
                finishWorking()
            } finally {
                // The broadcast's PendingResult is finished and the lock released however the
                // coroutine ends: after the scan, on the skip return, or on a throw. The lock may
                // have timed out already.
                dissmissOnEndResul?.finish()
                if (wl.isHeld) wl.release()
            }


        }

        return job




    }


    /**
     * Each collector runs in order under one catch, so a failure in one skips the ones after it in
     * this tick and keeps their previous values.
     */
    private fun prepareMoreSensorsData(context: Context) {
        try {
            collectStepsCount()
            collectWifiInfo(context)
            collectCellTowersInfo(context)
        } catch (t: Throwable) {
            Logger.e("Cant collect more sensors", t)
        }


    }

    /**
     * Without coarse location permission on API 23+, returns before touching lastCellData, so the
     * previous value stays.
     */
    private fun collectCellTowersInfo(context: Context) {
        val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Null or empty cell info clears the stored value so the next breadcrumb carries no stale
        // towers.
        val allTowers = telManager.allCellInfo
        if (allTowers == null || allTowers.size == 0) {
            this.lastCellData = null
        } else {
            val sb = StringBuilder()
            allTowers.forEach {
                if (sb.length > 0) sb.append(" | ")
                // Only GSM and LTE cells add text; the toString of each is joined with " | ".
                if (it is CellInfoGsm) {
                    sb.append(it.toString())
                } else if (it is CellInfoLte) {
                    sb.append(it.toString())
                }


            }
            lastCellData = sb.toString()
        }
    }

    /**
     * Without Wi‑Fi state permission on API 23+, both the SSID and scan results keep their
     * previous values.
     */
    private fun collectWifiInfo(context: Context) {
        val wifiMan = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(android.Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            Logger.e("Cant check wifi stuff without permissions")
        } else {
            var conencted = wifiMan.connectionInfo
            // The SSID is recorded only when the supplicant has completed association; any other
            // state is stored as not connected.
            if (conencted.supplicantState == SupplicantState.COMPLETED) {
                lastConnectedSSID = conencted.ssid
            } else {
                lastConnectedSSID = "NOT_CONNNECTED"
            }

            if (wifiMan.scanResults == null) {
                this.lastWifiScanResult = null
            } else {
                // Produces entries like "Office(-55),Guest(-70)": SSID followed by the signal
                // level in parentheses, comma-separated; an empty result list yields an empty
                // string.
                val sb = StringBuilder()
                wifiMan.scanResults.forEach {
                    if (sb.length > 0) sb.append(',')
                    sb.append(it.SSID)
                    sb.append('(')
                    sb.append(it.level)
                    sb.append(')')
                }
                lastWifiScanResult = sb.toString()
            }
        }
    }

    internal fun finishWorking() {
        isRunning = false
    }




    /**
     * Uses the adapter's current scanner, and does nothing when the scanner is null, for example
     * when Bluetooth was turned off during the scan.
     */
    private fun stopBtScan(
        bleScanner: TrackerLeScannerCallback
    ) {
        Logger.d("stopBtScan()")
        bluetoothAdapter.bluetoothLeScanner?.stopScan(bleScanner)

    }

    private fun showNotification(context: Context, notificationTitle: String) {

        val notfiyMgr = NotificationManagerCompat.from(context)
        val notification = buildNotification(context, notificationTitle).build()
        // A fixed id means each new notification replaces the previous one instead of stacking.
        notfiyMgr.notify(DEFAULT_NOTIFICATION_ID, notification)
    }

    /**
     * Stores the beacon's site, the user's current site and client id together with the full
     * breadcrumb; the write is asynchronous and only logs its outcome.
     */
    private fun updateFirebaseWrongBeacon(beaconSite: String, breadcrumb: Breadcrumb) {
        val db = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.WRONG_BREADCRUMBS)
        val currUserSite = App.get().myuser.currentSite
        val userClientId = App.get().myuser.clientId

        db.add(mapOf("beaconSiteId" to beaconSite, "userSiteId" to currUserSite, "userClientId" to userClientId, "originalBreadcrumb" to breadcrumb))
            .addOnSuccessListener { Logger.d("Updated wrong beacon") }
            .addOnFailureListener { Logger.e("error updating wrong beacon") }

    }

    private fun recoverFromScanError(errorCode: Int) {
        Logger.e("Skipped recoverFromScanError")
    }

    /**
     * Returns the breadcrumb built from this scan, or null when there is no LE scanner or the pass
     * was cancelled; the return comes before the asynchronous Firestore commit completes.
     */
    internal suspend fun startBtScan(context: Context) : Breadcrumb? {
        Logger.d("startBtScan()")

        val firestore = App.get().firestore

        // Clears sightings left from any earlier scan so results only reflect this one.
        scannerCallback.reset()
        // Low latency scans most aggressively; on API 23+ every matching advertisement is
        // reported, and sticky matching requires a stronger signal before reporting a device.
        val settingsBuilder = ScanSettings.Builder()
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        if (Build.VERSION.SDK_INT >= 23) {
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY)
        }

        // The scanner is null when Bluetooth is off or unavailable; the pass ends here and records
        // a Crashlytics exception.
        if(bluetoothAdapter.bluetoothLeScanner == null){
            Logger.e("NO LE SCANNER")
            finishWorking()
            FirebaseCrashlytics.getInstance().recordException(Exception("Missing LE Scanner"))
            return null
        }
        bluetoothAdapter.bluetoothLeScanner.startScan(scanFilters, settingsBuilder.build(), scannerCallback)


        // Suspends without blocking a thread while results accumulate in the callback for the
        // configured number of seconds.
        delay(PersistentData.scanDurationSeconds*1000L)
        stopBtScan(scannerCallback)

        if(isTickCanclled){
            Logger.e("Cancelling Tick !!!!!!!!!!!!!!!!1111")
            finishWorking()
            return null
        }

        // The first element is looked up as a known-beacon key and the second is used as the
        // breadcrumb's RSSI; a miss in the map leads to an empty breadcrumb.
        val best = scannerCallback.getBestBeacon()
        val bimbaSightings = scannerCallback.bimbaSightings
        val beaconId  = knownBeacons[best.first]

        var breadcrumb:Breadcrumb;


        Logger.d("Tracker: Best beacon found is "+beaconId?.name)
        Logger.d("Tracker: Bimba sightings count is "+bimbaSightings.size)
        // With no known best beacon, the callback's analysis and all named known beacons are
        // logged before an empty breadcrumb with the last location is built.
        if(beaconId == null){
            scannerCallback.printBestBeaconAnalysis()
            knownBeacons.entries.forEach {
                val name = it.value.name
                if(name != null) Logger.d("" + name + " "+it.value.documentId)

            }

             breadcrumb = getEmptyBreadcrumb(triggerReason.name, scanNumer, lastTickStartTime, lastLocation?.lat, lastLocation?.lon)
        }
        else {
             breadcrumb =beaconDataToBreadcrumbImpl(beaconId, best.second as Double?, scannerCallback.beaconsScanReuslts.values.toList())
        }
        // Set when the result goes to the wrong-breadcrumb collection or when an exit was already
        // reported; either way the normal batch below is skipped.
        var doNotSaveResultsDueToWrongBeacon = false


        if(beaconId != null && beaconId.siteId != null) {
            // A beacon from another site is ignored for users below LANRIVEX. Its breadcrumb goes to
            // the wrong-breadcrumb collection instead of the normal save.
            if(beaconId.siteId != App.get().userSite.id && !App.get().myuser.isUserTypeHigherOrEqual(UserType.LANRIVEX)){
                //beacon site is different from logged in user site


                if(App.get().myuser.isCheckedIn && siteChangedHandler == null){
                    //set timer for siteChange, 15 minutes
                    siteChangedHandler = Handler(Looper.getMainLooper())
                    // Runs on the main looper: after the delay it records the beacon's site as the
                    // wrong site, shows a notification naming it, and clears the handler so a
                    // later scan can queue a new timer.
                    siteChangedHandler?.postDelayed({
                        PersistentData.stampWrongBeaconSiteId(beaconId.siteId!!)
                        val title = context.getString(R.string.change_site_checkin_notification_title, beaconId.siteId)

                        showNotification(context, title)

                        siteChangedHandler?.removeCallbacksAndMessages(null)
                        siteChangedHandler = null
                    }, 900000L)
                }

                updateFirebaseWrongBeacon(beaconId.siteId!!, breadcrumb)
                doNotSaveResultsDueToWrongBeacon = true
            }
            else {
                // A same-site reading cancels any pending wrong-site timer and clears the stored
                // wrong site, so only an uninterrupted stretch of other-site readings triggers the
                // notification.
                if(siteChangedHandler != null){
                    siteChangedHandler?.removeCallbacksAndMessages(null)
                    siteChangedHandler = null
                    PersistentData.clearWrongSite()
                }

                // Updated only for beacons accepted here, so empty and wrong-site breadcrumbs
                // leave the previous lastData, which is then sent with the event below.
                PersistentData.lastData = breadcrumb


            }

        }
        //collect bimba sightings
        var bimbaDocs : ArrayList<Bimba>? = null;
        // Bimba documents are built only when moving beacons are known; otherwise bimbaDocs stays
        // null and none are written.
        if(scannerCallback.bimbas.isNotEmpty()) {
                bimbaDocs = ArrayList()


            scannerCallback.bimbaSightings.forEach {
                val scanRecord = it.scanRecord
                // Each manufacturer data entry becomes its company id as text and its payload as
                // Base64; a sighting without a scan record gets null instead of a list.
                val beaconInfo: ArrayList<ManufacturerSpecificData>? = if (scanRecord == null) null else {
                    val list =
                        ArrayList<ManufacturerSpecificData>()
                    val data = scanRecord.manufacturerSpecificData
                    val size = data.size()
                    // Walks the sparse array from index 0 to size - 1 and stops after the last
                    // entry, so an empty array adds nothing.
                    if (size > 0) {
                        var index = 0
                        do {
                            val i = index + 1
                            val key = data.keyAt(index)
                            val value = data.valueAt(index)
                            list.add(ManufacturerSpecificData(key.toString(), Base64.encodeToString(value,Base64.DEFAULT)))


                            if (i >= size) {
                                break
                            }
                            index = i
                        } while (true)
                    }
                    list

                }
                // Estimates the wall-clock time of boot, to convert the sighting's timestamp,
                // which counts from boot, into a date.
                val milisSincebootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()


                // Example: wall time 1,000,000 ms and 400,000 ms since boot give a boot time of
                // 600,000 ms; a sighting at 399,000,000,000 ns is 399,000 ms after boot, so its
                // timestamp is 999,000 ms.
                val nanosAsMillis = (it.timestampNanos / 1000000)
                val realMilis = milisSincebootTime + nanosAsMillis
                // Looked up by device address, so a moving beacon missing from the map still gets
                // a document, just with a null name.
                val storedBeacon = knownBeacons[it.device.address]

                val bim = co.lanrivex.trackingcore.model.Bimba(
                    id = it.device.address,
                    name = storedBeacon?.name,
                    site = App.get().currentSiteName,
                    spottedBy = App.get().userId,
                    rssi = it.rssi.toDouble(),
                    manufacturerData = beaconInfo,
                    timestamp = Timestamp(Date(realMilis))
                )
                bimbaDocs!!.add(bim)


            }
        }



        var hoistDocs : ArrayList<HoistBreadcrumb>? = null

        if(scannerCallback.hoistsResults.isNotEmpty()){
            hoistDocs = ArrayList()
                for(it in scannerCallback.hoistsResults) {
                   // One document per hoist sighting, tagged with the level of this tick's
                   // breadcrumb, so hoists inherit the level of the best fixed beacon.
                   val hoist = HoistBreadcrumb(
                        deviceName = it.value.device.name,
                        site = App.get().currentSiteName,
                        spottedByUserId = App.get().userId,
                        rssi = it.value.rssi.toDouble(),
                        levelIdx = breadcrumb.levelIdx,
                        levelName = breadcrumb.levelName
                   )
                    hoistDocs.add(hoist)
                }

        }



        // A scan error reported by the callback is stored on the breadcrumb so the saved record
        // shows that the scan failed.
        val failedScanCode = scannerCallback.scanErrorCode
        if(failedScanCode != null){
            breadcrumb.scanError = failedScanCode
        }
        if (failedScanCode != null) {
                recoverFromScanError(failedScanCode)
        }
        // Reset only after every result has been read out; the reset at the start of the next scan
        // also relies on this state being owned by one pass at a time.
        scannerCallback.reset()
        breadcrumb.startTime = lastTickStartTime
        breadcrumb.lastKnownActivity = PersistentData.lastKnownActivity
        breadcrumb.internalNum = scanNumer
        // Assumes one missed wake-up: with 300 seconds between scans this is now + 2 * 300 * 1000
        // = 600,000 ms; users not checked in get a far-future time instead.
        val predictedNextWakeupTime = System.currentTimeMillis() + 2 * PersistentData.sleepDurationBetweenScansSeconds * 1000
        var predictedWakeupTime = Date(predictedNextWakeupTime)
        if (App.get().myuser.isCheckedIn) {
            //simply assume the worst
            breadcrumb.nextWakeupTime = Timestamp(predictedWakeupTime)
        } else {
            breadcrumb.nextWakeupTime = Timestamp(Utils.getFarFutureTimesamp())
        }

        // Exit detection: the first empty result records a timestamp, and later empty results
        // compare against it; a found beacon takes the other branch instead.
        if(breadcrumb.beaconId == null){
            if(PersistentData.nullBeacoonTimestamp == null){
                PersistentData.stampNullBeacoonTimestamp()
                Logger.d("Stamping empty beacon")
            }
            else {
                val beaconNullStamp = Date(PersistentData.nullBeacoonTimestamp!!)
                val now = Date()
                val diffrence = now.time - beaconNullStamp.time

                // With onExitMinutes set to 30, an exit is assumed once 30 * 60 * 1000 = 1,800,000
                // ms have passed since the first empty result.
                if(diffrence > onExitMinutes * 60 * 1000){
                    //probably onExit
                    if(PersistentData.isLastReportExit){
                        Logger.d("Not reporting exit event because this exist was already reported")
                        doNotSaveResultsDueToWrongBeacon = true
                    }
                    else {
                        Logger.e("Didn't find a beacon for more than 30 minutes, reporting onExit")
                        // The exit breadcrumb also gets a far-future wake-up time, overwriting the
                        // prediction set above.
                        breadcrumb.triggerReason = "onExit"
                        breadcrumb.nextWakeupTime =  Timestamp(Utils.getFarFutureTimesamp())
                        PersistentData.stampLastReportExit()
                    }
                }
                else {
                    Logger.d("empty beacon. no reason to susspect onExit juust yet")
                }
            }
        }
        else {
           PersistentData.stampBeaconIsNotNull()
        }

        // The breadcrumb, bimba and hoist documents go into one batch so they are committed
        // together or not at all.
        if(!doNotSaveResultsDueToWrongBeacon) {
            try {

                val batch = firestore.batch()
                // Stored under the beacon's site when a beacon was found, otherwise under the
                // user's site.
                batch.set(
                    FirestoreProvider.getBreadCrumbsCollectionAccordingBeaconSite(
                        FirestoreProvider.FirestoreCollections.BREADCRUMBS,
                        beaconId?.siteId ?: App.get().userSite.id
                    ).document(), breadcrumb
                )
                if (bimbaDocs != null) {
                    bimbaDocs.forEach {
                        batch.set(
                            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.BIMBAS).document(), it
                        )
                    }
                }

                if (hoistDocs != null) {
                    hoistDocs.forEach {
                        batch.set(
                            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.HOIST_BREADCRUMBS).document(), it
                        )
                    }
                }




                // Posted before the commit, so subscribers see the breadcrumb even if the write
                // later fails; the second argument is the last accepted breadcrumb.
                EventBus.getDefault().post(NewBreadcrumbComputed(breadcrumb, PersistentData.lastData))
                // Incremented before the commit, so the success log shows the number the next pass
                // will use.
                scanNumer++
                batch.commit().addOnSuccessListener { Logger.d("Succefuly written scan num " + scanNumer) }
                    .addOnFailureListener { Logger.e("batch write failure", it) }



                Logger.d("startBtScan() Ended")
                return breadcrumb

            } catch (e: Exception) {
                Logger.e("BT Scan mess", e)

            }
        }

        // Reached when saving was skipped or the batch setup threw; the breadcrumb is still
        // returned to the caller.
        return breadcrumb





    }






    /**
     * Fetches the adapter on each call and, if Bluetooth is off, switches it on only for a
     * checked-in user.
     */
    internal fun setUp(context: Context) {
        if (!isSetup) {
            bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothAdapter = bluetoothManager!!.adapter
        }


        if (!bluetoothAdapter.isEnabled) {
            if(App.get().myuser.isCheckedIn) {
                Logger.d("Turning on blueooth")
                FirebaseAnalytics.getInstance(context).logEvent("bt_turn_on",null)
                bluetoothAdapter.enable()
            }
            else {
                Logger.e("Not opening bluetooth because it's not working hours")
            }

        }
    }

    /**
     * Marks a pass as in progress; every exit path of tick and tickSync calls finishWorking to
     * clear it again.
     */
    internal fun startWorking() {
        isRunning = true
    }

    /**
     * Reads beacons only when none are known yet, so a call after a successful read does no
     * network work.
     */
    internal fun readBeaconIfNeeded() {
        if (knownBeacons.isEmpty()) {
            readAllBeacons()
        }
    }

    /**
     * Registers the one-shot listener; the value it delivers is stored later by
     * sensorEventListner, not returned here.
     */
    private fun collectStepsCount() {
        try {
            val stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            if (stepCounterSensor != null) {
                val sensorResult = sensorManager?.registerListener(
                    sensorEventListner,
                    stepCounterSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                Logger.d("We have step counter. " + sensorResult)
            } else {
                Logger.d("Step counter doesnt exist")
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            Logger.e("Failed to collect steps", t)
        }

    }

    /**
     * Copies the fix into a LocationInfo, converting float fields to double and the fix time into
     * a Timestamp.
     */
    private fun updateLastLocation(lx: Location) {
        lastLocation = LocationInfo(lx.provider,lx.latitude,lx.longitude,lx.accuracy.toDouble(),lx.altitude,lx.bearing.toDouble(),lx.speed.toDouble(), Timestamp(Date(lx.time)))


    }

    /**
     * Does the same pass as tick without the wake lock, sensor collection or broadcast handling,
     * and returns the breadcrumb directly, suspending the caller for the whole scan.
     */
    suspend fun tickSync(context: Context, triggerReason: TriggerReasons) : Breadcrumb?{

        Logger.d("TickSync was called")
        isTickCanclled = false
        lastTickStartTime = Timestamp.now()
        PersistentData.stampLastScan()
        Logger.d("Tracker was triggered. trigger reason=${triggerReason.name}")



        // As in tick, a second call while a pass runs clears the running flag and returns null
        // without scanning.
        if (isRunning()) {
            Logger.d("Tracker was triggered when already working, trigger reason=${triggerReason.name}")
            finishWorking()
            return null
        }
        this.triggerReason = triggerReason




        // Same order as tick: flag set, Bluetooth prepared, trackability checked, beacons
        // reloaded, then the scan, with finishWorking clearing the flag unless an exception
        // escapes.
        startWorking()
        setUp(context)
        if (!App.get().isUserTrackable()) {
            Logger.d("Tracker was skipped, missing permissions or state")
            finishWorking()
            return null
        }
        readAllBeacons()
        val result = startBtScan(context)
        finishWorking()
        return result




    }
}
