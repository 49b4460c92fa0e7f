package co.lanrivex.trackingcore

import android.content.Intent
import android.content.DialogInterface
import android.os.Parcel
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import java.util.concurrent.TimeUnit
import android.os.Parcelable
import co.lanrivex.trackingcore.services.LanrivexMessagingService
import com.estimote.proximity_sdk.api.ProximityObserver
import com.estimote.proximity_sdk.api.ProximityZoneContext
import co.lanrivex.trackingcore.recivers.TransitionRecognitionReceiver
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.Geofence
import co.lanrivex.trackingcore.tracker.Tracker
import co.lanrivex.trackingcore.tracker.TriggerReasons
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app as a checked-in user with one-second scans. */
    private fun checkedIn(uid: String) = Harness.startAs<android.app.Activity>(uid) {
        Harness.db().document("users/$uid").update("isCheckedIn", true)
        PersistentData.saveScanDuration(1)
        PersistentData.saveBackgroundTrackingEnabled(true)
    }

    @Test
    fun aTickWritesABreadcrumbOfTheBeaconInRangeForItsSiteAndLevelWithTheLastActivity() {
        checkedIn("u-worker")
        val transition = Intent(app, TransitionRecognitionReceiver::class.java)
        SafeParcelableSerializer.serializeToIntentExtra(ActivityTransitionResult(listOf(ActivityTransitionEvent(DetectedActivity.WALKING,
            ActivityTransition.ACTIVITY_TRANSITION_ENTER, 0L))), transition, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")
        app.sendBroadcast(transition)
        Harness.idle()
        val service = Harness.startTrackingService()
        // The tick's lock is held while its scan runs.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        val breadcrumb = Harness.scanSees("AA:BB:CC:DD:EE:01", "clients/c1/sites/s1/breadcrumbs").single()
        service.destroy()
        assertEquals("5e1c0a7d2b9f4e3a8c6d1f0b2a4e6c01", breadcrumb.getString("beaconId"))
        assertEquals(1L, breadcrumb.getLong("levelIdx"))
        assertTrue(breadcrumb.getString("lastKnownActivity")!!.startsWith("Transition: WALKING (ENTER)"))
    }

    @Test
    fun aBeaconOfAnotherSiteWritesAWrongBreadcrumbAndAQuarterHourLaterTheWorkerIsOfferedThatSite() {
        checkedIn("u-river")
        val service = Harness.startTrackingService()
        val wrong = Harness.scanSees("AA:BB:CC:DD:EE:00", "clients/c1/sites/s2/wrongBreadcrumbs").single()
        service.destroy()
        assertEquals("s1", wrong.getString("beaconSiteId"))
        assertEquals("s2", wrong.getString("userSiteId"))
        assertTrue(Harness.db().collection("clients/c1/sites/s1/breadcrumbs").get().result.isEmpty)

        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES)
        assertEquals("s1", PersistentData.wrongSiteId)
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        assertEquals(listOf("siteChecker"), shadowOf(manager).allNotifications.map { manager.getNotificationChannel(it.channelId)?.id })
        Harness.open<android.app.Activity>(Harness.next(Harness.launch())!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.idle()
        assertEquals("s1", Harness.db().document("users/u-river").get().result.getString("currentSite"))
    }

    @Test
    fun theWorkerRunsATickThatFindsNoBeaconAndStillWritesAnEmptyBreadcrumbForTheUsersSite() {
        // WorkManager runs work only in the app's own process, which Android names after the package.
        app.applicationInfo.processName = app.packageName
        // The app queues the tracker job itself once the user is active.
        checkedIn("u-worker")
        val breadcrumb = Harness.scanSees(null, "clients/c1/sites/s1/breadcrumbs").single()
        assertNull(breadcrumb.getString("beaconId"))
    }

    @Test
    fun aBroadcastTickForAWorkerWhoIsNotCheckedInFinishesTheBroadcastAndReleasesItsLock() {
        Harness.startAs<android.app.Activity>("u-worker")
        var tick: kotlinx.coroutines.Job? = null
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context, intent: Intent) {
                tick = Tracker.tick(context, TriggerReasons.MANUAL, goAsync())
            }
        }
        app.registerReceiver(receiver, android.content.IntentFilter("tick"))
        app.sendBroadcast(Intent("tick"))
        Harness.idle(1)
        runBlocking { tick!!.join() }
        assertTrue(Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future.isDone)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun theNotificationChecksInAndThePushCommandChecksOut() {
        Harness.startAs<android.app.Activity>("u-worker")
        app.sendBroadcast(Intent(app, co.lanrivex.trackingcore.recivers.GenericHelperBroadcastReceiver::class.java)
            .setAction(co.lanrivex.trackingcore.recivers.GenericHelperBroadcastReceiver.ACTION_CHECKIN_FROM_NOTIFICATION))
        Harness.idle()
        Harness.open<android.app.Activity>(Harness.next(Harness.open(shadowOf(app).nextStartedActivity))!!)
        Harness.idle()
        assertEquals(true, Harness.db().document("users/u-worker").get().result.getBoolean("isCheckedIn"))

        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("command", "checkout")
        Robolectric.buildService(LanrivexMessagingService::class.java, push).create().startCommand(0, 1)
        Harness.idle()
        assertEquals(false, Harness.db().document("users/u-worker").get().result.getBoolean("isCheckedIn"))
    }

    @Test
    fun dwellingAtTheSiteRemindsAWorkerWhoIsNotCheckedInOnceAndLogsEachTrigger() {
        Harness.startAs<android.app.Activity>("u-worker")
        val fence = Geofence.Builder().setRequestId("s1").setCircularRegion(1.0, 1.0, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setLoiteringDelay(1000)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL).build()
        val parcel = Parcel.obtain().apply { (fence as Parcelable).writeToParcel(this, 0) }
        val event = Intent(app, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_DWELL)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        repeat(2) { app.sendBroadcast(event); Harness.idle() }
        val triggers = Harness.db().collection("clients/c1/sites/s1/geofenceTriggers").get().result.documents.map { it.getBoolean("didShowNotification") }
        assertEquals(listOf(true, false), triggers.sortedBy { it == false })
        assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.count {
            it.extras.getString("android.title") == app.getString(R.string.notification_internal_checkin_geofence_reminder) })
    }

    @Test
    fun whileTrackingIsOnAnEstimoteZoneEntryWritesABreadcrumbOfThatBeacon() {
        checkedIn("u-worker")
        val push = { command: String -> Robolectric.buildService(LanrivexMessagingService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").putExtra("command", command)).create().startCommand(0, 1); Harness.idle() }
        push("enableTracking")
        ProximityObserver.observedZones.single { it.tag == "Core" }.onEnter!!(ProximityZoneContext("Core", "5e1c0a7d2b9f4e3a8c6d1f0b2a4e6c02"))
        Harness.idle()
        assertEquals(listOf(2L), Harness.db().collection("clients/c1/sites/s1/breadcrumbs").get().result.documents.map { it.getLong("levelIdx") })
        push("disableTracking")
        assertTrue(ProximityObserver.observedZones.isEmpty())
    }
}
