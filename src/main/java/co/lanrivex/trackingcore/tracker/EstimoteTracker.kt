/*
 * Turns proximity-zone events from the Estimote Proximity SDK into breadcrumb documents written to
 * Firestore. setup() must run first, because it builds the credentials and the foreground-service
 * notification that buildProximtyObserver() passes to the observer, which startObserving() creates
 * lazily. startObserving() registers one zone per site tag, plus an optional watchdog zone. Enter
 * and context-change events look up the beacon's data and report a breadcrumb, while leaving the
 * watchdog zone reports an empty one. Each report posts a NewBreadcrumbComputed event with the
 * previous breadcrumb, stores the new one as PersistentData.lastData, starts a batch commit and
 * advances the shared scanNumber.
 */
package co.lanrivex.trackingcore.tracker

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.FirestoreProvider.FirestoreCollections.BREADCRUMBS
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.model.BeaconData
import co.lanrivex.trackingcore.model.Breadcrumb
import co.lanrivex.trackingcore.model.NewBreadcrumbComputed
import co.lanrivex.trackingcore.model.beaconDataToBreadcrumb
import co.lanrivex.trackingcore.model.getEmptyBreadcrumb
import co.lanrivex.trackingcore.utils.Utils
import com.estimote.proximity_sdk.api.EstimoteCloudCredentials
import com.estimote.proximity_sdk.api.ProximityObserver
import com.estimote.proximity_sdk.api.ProximityObserverBuilder
import com.estimote.proximity_sdk.api.ProximityZone
import com.estimote.proximity_sdk.api.ProximityZoneBuilder
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object EstimoteTracker : TrackerWrapper {

    private lateinit var cloudCredentials: EstimoteCloudCredentials
    private lateinit var noitfication: Notification
    private var proximityObserver: ProximityObserver? = null
    /**
     * Counter stamped into every breadcrumb. It is incremented once per report right after the
     * commit is started, not when it succeeds, so it counts attempted writes.
     */
    private var scanNumber = 0
    private var lastStartTime = 0L;
    /**
     * Cleared before zones are rebuilt so that zones from an earlier start are not observed twice.
     */
    private val allZones = ArrayList<ProximityZone>()

    override fun isCurrentlyObserving(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Non-null while a scan is running. startObserving() returns early while it is set, and
     * stopObserving() clears it together with the observer, so the next start builds a fresh
     * observer.
     */
    private var observationHandler: ProximityObserver.Handler? = null

    override fun setup() {
        cloudCredentials = EstimoteCloudCredentials(
            "YOUR_ESTIMOTE_APP_ID",
            "YOUR_ESTIMOTE_APP_TOKEN"
        )
        val builder = NotificationCompat.Builder(App.get(), "com.gendatech.lanrivex")

        val notificationIntent = Intent(App.get(), LoaderActivity::class.java)
        // FLAG_UPDATE_CURRENT keeps a single pending intent for request code 1 and replaces its
        // extras if it already exists.
        val notificationPendingIntent =
            PendingIntent.getActivity(App.get(), 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Notification channels exist only from API 26 (O), so older releases skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Utils.createNotificationChannel(App.get().applicationContext)
        }

        builder.setOngoing(true)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(App.get().resources.getString(R.string.notification_content_title))
        builder.setContentIntent(notificationPendingIntent)
        builder.setOnlyAlertOnce(true)
        builder.setPriority(5)
        builder.setCategory(Notification.CATEGORY_SERVICE)
        builder.setOngoing(true)

        // Built once here and reused by buildProximtyObserver(), so setup() must come before the
        // first startObserving(), or the lateinit fields throw.
        noitfication = builder.build()
    }

    /**
     * Stops at once and restarts on a background coroutine 10 seconds later, so the caller is not
     * blocked during the gap.
     */
    fun manualRestartObserving() {
        lastStartTime = System.currentTimeMillis();
        EstimoteTracker.stopObserving()
        GlobalScope.launch {
            delay(10000)
            EstimoteTracker.startObserving()
        }
    }

    override fun restartObserving() {
        Logger.e("Skipped restartObserving() for now")
    }

    override fun startObserving() {

        // The observer is built before the tracking-enabled check, so it exists even when
        // background tracking is off.
        if (proximityObserver == null) {
            buildProximtyObserver()
        }

        lastStartTime = System.currentTimeMillis();
        Logger.e("EstimoteTracker.startObserving()")
        if (!PersistentData.backgroundTrackingEnabled) {
            Logger.e("Background tracking is turned off")
            return
        }

        // Prevents a second concurrent scan; to pick up new zones, stopObserving() must be called
        // first.
        if (observationHandler != null) {
            Logger.e("We already have and observationHanler active")
            return
        }
        val siteZones: List<String>? = App.get().userSite.zones;
        // With no site zone list, nothing is observed, including the watchdog zone, and
        // observationHandler stays null.
        if (siteZones != null) {
            allZones.clear()
            for (z in siteZones) {
                // Each site tag becomes a zone that triggers within the site's configured
                // distance; exits are only logged.
                val zone = ProximityZoneBuilder()
                    .forTag(z)
                    .inCustomRange(App.get().userSite.desiredMeanTriggerDistanceForBeacons)
                    .onEnter {
                        Logger.d("onEnter() ${it.tag}, deviceId = ${it.deviceId}")
                        reportBreadcrumb(it.tag, "onEnter", it.deviceId)
                    }
                    .onExit {
                        Logger.d("onExit() ${it.tag}, deviceId = ${it.deviceId}")
                    }
                    .onContextChange {
                        // A context change can carry several beacons, and each one yields its own
                        // breadcrumb.
                        for (context in it) {
                            Logger.d("onContextChange() ${context.tag}, deviceId = ${context.deviceId}")
                            reportBreadcrumb(context.tag, "onContextChange", context.deviceId)
                        }
                    }
                    .build()
                allZones.add(zone)
                Logger.d("Adding zone: $z");
            }

            // The watchdog zone uses a fixed 70-meter range and reacts only on exit, recording an
            // empty breadcrumb instead of beacon data.
            val watchgodZone: String? = App.get().userSite.watchgodZone
            if (watchgodZone != null) {
                val zone = ProximityZoneBuilder()
                    .forTag(watchgodZone)
                    .inCustomRange(70.0)
                    .onExit {
                        Logger.d("onExit-Watchdog() ${it.tag}, deviceId = ${it.deviceId}")
                        reportEmptyBreadcrumb()
                    }
                    .build()
                allZones.add(zone)
                Logger.d("Adding zone: $watchgodZone");
            }

            // The non-null assertion relies on the build at the top of this method; the returned
            // handler is what stopObserving() later stops.
            observationHandler = proximityObserver!!.startObserving(allZones)
        }

    }


    private fun buildProximtyObserver() {
        Logger.d("EstimoteTracker.buildProximtyObserver()")
        proximityObserver = ProximityObserverBuilder(App.get().applicationContext, cloudCredentials)
            .withBalancedPowerMode()
            .withScannerInForegroundService(noitfication)
            .onError {
                Logger.e("Estimote tacking issue:", it)
                FirebaseCrashlytics.getInstance().recordException(it)

            }.build()
    }

    fun reportEmptyBreadcrumb() {
        val breadcrum: Breadcrumb = getEmptyBreadcrumb("onExit", scanNumber);
        reportBreadcrumb(breadcrum)
    }

    /**
     * Synchronized on the object, like the private overload, so callbacks on different threads
     * cannot interleave reads and increments of scanNumber. A beacon with no matching data is
     * reported to Crashlytics and dropped.
     */
    @Synchronized
    fun reportBreadcrumb(tag: String, eventType: String, deviceId: String) {
        val beaconData: BeaconData? = App.get().getBeaconDataByEstimoteId(deviceId)
        if (beaconData == null) {
            Logger.e("We got a beacon without data for it. $deviceId")
            FirebaseCrashlytics.getInstance().recordException(Exception("We got a beacon without data for it. $deviceId"))
            return
        }
        reportBreadcrumb(beaconDataToBreadcrumb(beaconData, eventType, scanNumber,tag))
    }

    /**
     * Does nothing unless a handler exists. An exception from stop() is only logged, and both
     * references are cleared either way, so the next start rebuilds the observer.
     */
    override fun stopObserving() {
        Logger.d("EstimoteTracker.stopObserving()")
        if (observationHandler != null) {
            try {
                observationHandler?.stop()
            } catch (e: Exception) {
                Logger.e("Stopped obsering inside zone?", e)
            }
            observationHandler = null
            proximityObserver = null
            Logger.d("EstimoteTracker.stopObserving() - done")

        }
    }


    @Synchronized
    private fun reportBreadcrumb(breadcrumb: Breadcrumb) {

        // Each breadcrumb carries a next wake-up seven days ahead; a report at time T gets T plus
        // 604,800,000 ms.
        val nextWakeupTime =
            Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7))

        breadcrumb.nextWakeupTime = Timestamp(nextWakeupTime)

        val batch = FirestoreProvider.batch()
        // A new auto-id document is created for every breadcrumb.
        val siteDoc = FirestoreProvider.getCollection(BREADCRUMBS).document()
        batch.set(siteDoc, breadcrumb)
        // The event pairs the new breadcrumb with the old lastData, so it must be posted before
        // lastData is replaced.
        EventBus.getDefault().post(NewBreadcrumbComputed(breadcrumb, PersistentData.lastData))
        PersistentData.lastData = breadcrumb
        // The commit is asynchronous, and the listeners only log, so a failed write is not retried
        // here.
        val task = batch.commit()
        task.addOnSuccessListener {
            Logger.d("Succefuly written scan num ${breadcrumb.internalNum}")
        }

        task.addOnFailureListener {
            Logger.e("batch write failure", it)
        }

        scanNumber++
    }

}
