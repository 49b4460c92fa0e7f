package co.lanrivex.trackingcore

import android.content.Intent
import co.lanrivex.trackingcore.services.LanrivexMessagingService
import co.lanrivex.trackingcore.services.OnGoingTrackingService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import co.lanrivex.trackingcore.tracker.Tracker
import androidx.work.WorkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    /** Delivers a push message as Android delivers it to the messaging service. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(LanrivexMessagingService::class.java, intent).create().startCommand(0, 1)
        Harness.idle()
    }

    @Test
    fun aPingIsAnsweredWithAPongAndTrackingIsTurnedOnAndOff() {
        Harness.startAs<android.app.Activity>("u-worker")
        push("command" to "ping")
        val pong = Harness.db().collection("clients/c1/sites/s1/pongs").get().result.documents.single()
        assertEquals("u-worker", pong.getString("userId"))
        assertEquals("Wanda Worker", pong.getString("userName"))

        push("command" to "enableTracking")
        assertEquals(OnGoingTrackingService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        push("command" to "disableTracking")
        assertFalse(PersistentData.backgroundTrackingEnabled)

        push("gcm.notification.title" to "Crane down", "gcm.notification.body" to "Level 3 closed")
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "Crane down" }
        assertNotNull(manager.getNotificationChannel(shown.channelId))

        Harness.db().document("users/u-worker").update("name", "Wanda Welder")
        push("command" to "refreshUser")
        assertEquals("Wanda Welder", App.get().myuser.name)
    }

    @Test
    fun aSafetyAlertShowsOncePerSetOfPostsAndAReportedRoadblockOpensItsPost() {
        Harness.signedIn("u-worker")
        val notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        val manager = shadowOf(notifications)
        push("type" to "SafetyAlert", "postIds" to "p1;p2")
        assertEquals(listOf("Safety alert"), manager.allNotifications.map { it.extras.getString(android.app.Notification.EXTRA_TITLE) })
        notifications.cancelAll()
        push("type" to "SafetyAlert", "postIds" to "p2;p1")
        assertTrue(manager.allNotifications.isEmpty())

        push("type" to "PostReported", "postType" to "roadblock", "postId" to "p7")
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        assertEquals("https://links.tracking.example/roadblock-alert", tap.getStringExtra("deepLink"))
        assertEquals("p7", tap.getStringExtra("postId"))
    }

    @Test
    fun anAppStartedForACheckedInWorkerQueuesTheTrackerJobWhoseTickStartsTrackingOnceABeaconIsInReach() {
        Harness.signedIn("u-worker")
        PersistentData.saveScanDuration(1)
        Harness.db().document("users/u-worker").update("isCheckedIn", true)
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work only in the app's own process, which Android names after the package.
        app.applicationInfo.processName = app.packageName
        // The process starts for the active user.
        App.get().stampUserState(co.lanrivex.trackingcore.model.UserState.ACTIVE_USER)
        App.get().onCreate()
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("tracker").get().size)
        assertEquals("5e1c0a7d2b9f4e3a8c6d1f0b2a4e6c01", Harness.scanSees("AA:BB:CC:DD:EE:01", "clients/c1/sites/s1/breadcrumbs").single().getString("beaconId"))
        val started = (0 until 20).mapNotNull { Harness.idle(1); shadowOf(app).nextStartedService?.component?.className }
        assertTrue(OnGoingTrackingService::class.java.name in started)
    }

    @Test
    fun aWorkerSigningInOnANewPhoneHasTheTrackerJobQueuedWhenCheckingInInTheSameProcess() {
        val activity: android.app.Activity = Harness.startAs("u-worker")
        activity.findViewById<android.view.View>(R.id.big_checkin_sign).performClick()
        Harness.idle()
        assertEquals(true, App.get().myuser.isCheckedIn)
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("tracker").get().size)
    }

    @Test
    fun aCheckoutPushWhileNoScreenIsOpenChecksOutThroughTheTrackingServiceAndCancelsItsTick() {
        Harness.signedIn("u-worker")
        PersistentData.saveScanDuration(1)
        Harness.db().document("users/u-worker").update("isCheckedIn", true)
        // The process starts for the push: App reads the active user, as its onCreate does.
        App.get().stampUserState(co.lanrivex.trackingcore.model.UserState.ACTIVE_USER)
        App.get().readUserFromDB { }
        Harness.idle()
        push("command" to "checkout")
        val app = RuntimeEnvironment.getApplication()
        val command = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("start_command") }
        val service = Robolectric.buildService(OnGoingTrackingService::class.java, command).create().startCommand(0, 1)
        Harness.idle()
        service.destroy()
        assertFalse(App.get().myuser.isCheckedIn)
        assertNotNull(Harness.db().document("users/u-worker").get().result.get("lastBreadcrumb.nextWakeupTime"))
        // The tick the service started on its creation ends without writing.
        repeat(50) { if (Tracker.isRunning()) Thread.sleep(100) }
        assertFalse(Tracker.isRunning())
        assertTrue(Harness.db().collection("clients/c1/sites/s1/breadcrumbs").get().result.isEmpty)
    }
}
