package co.lanrivex.trackingcore

import android.widget.TextView
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkerTest {
    private val site = "clients/c1/sites/s1"

    private fun workerHome(uid: String = "u-worker", prepare: () -> Unit = {}): Pair<WorkerActivity, WorkerHomeFragment> {
        System.setProperty("remoteconfig.coins_for_checkinout", "5")
        val activity: WorkerActivity = Harness.startAs(uid, prepare)
        return activity to Harness.shown(activity, R.id.nav_host_fragment)
    }

    private fun tapCheckInSign(home: WorkerHomeFragment) {
        home.requireView().findViewById<android.view.View>(R.id.big_checkin_sign).performClick()
        Harness.idle()
    }

    /** A device that advertises [name] comes into reach: each running scan whose filter matches it sees it once. */
    private fun deviceAdvertises(activity: WorkerActivity, name: String = "GATE-1") {
        val adapter = (activity.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
        val record = android.bluetooth.le.ScanRecord.parseFromBytes(byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray())
        val result = android.bluetooth.le.ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:10"), record, -60, 0L)
        shadowOf(adapter.bluetoothLeScanner).activeScans.filter { scan -> scan.scanFilters().any { it.matches(result) } }
            .forEach { it.scanCallback()?.onScanResult(0, result) }
    }

    /** The worker goes to the Feed tab and back; Home is made anew. */
    private fun toFeedAndBack(activity: WorkerActivity): WorkerHomeFragment {
        val tabs = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.worker_navigation_feed
        Harness.idle()
        tabs.selectedItemId = R.id.worker_navigation_home
        Harness.idle()
        return Harness.shown(activity, R.id.nav_host_fragment)
    }

    private fun unlockRequests() =
        Harness.db().collection("$site/unlockRequests").get().result.documents.map { it.getBoolean("isSuccessful") to it.get("errors") }

    @Test
    fun anUnlockWithoutTheGateInReachIsLoggedAndOnceSeenTheGateOpens() {
        val (activity, home) = workerHome { Harness.db().document(site).update("entryExitConfigration", "GATE-1") }
        tapCheckInSign(home)
        val unlock = home.requireView().findViewById<android.view.View>(R.id.unlock_gate)
        unlock.performClick()
        Harness.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        Harness.idle()
        val attempt = Harness.db().collection("$site/unlockRequests").get().result.documents.single()
        assertEquals(listOf("LOCK_NOT_FOUND"), attempt.get("errors"))

        // Not seen again; the gate comes into reach and the worker taps Retry.
        unlock.performClick()
        Harness.idle()
        val notFound = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        deviceAdvertises(activity)
        notFound.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.idle()
        val opened = Harness.db().collection("$site/unlockRequests").get().result.documents.filter { it.getBoolean("isSuccessful") == true }
        assertEquals(listOf(listOf("LOCK_NOT_FOUND")), opened.map { it.get("errors") })
        assertEquals(notFound, ShadowDialog.getLatestDialog())
    }

    @Test
    fun backOnHomeFromTheFeedUnlockGateOpensTheGateInReach() {
        val (activity, _) = workerHome {
            Harness.db().document(site).update("entryExitConfigration", "GATE-1")
            Harness.db().document("users/u-worker").update("isCheckedIn", true, "lastTimeSheetEntryRef", "t1")
            android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable()
        }
        val home = toFeedAndBack(activity)
        deviceAdvertises(activity)
        home.requireView().findViewById<android.view.View>(R.id.unlock_gate).performClick()
        Harness.idle()
        assertEquals(listOf(true to emptyList<String>()), unlockRequests())
    }

    @Test
    fun withBluetoothOffHomeCanBeLeftAndAfterTheCheckInTurnsItOnUnlockGateOpensTheGateInReach() {
        val (activity, _) = workerHome {
            Harness.db().document(site).update("entryExitConfigration", "GATE-1")
            shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).apply { setEnabled(false); setBleScanAlwaysAvailable(false) }
        }
        val home = toFeedAndBack(activity)
        tapCheckInSign(home)
        deviceAdvertises(activity)
        home.requireView().findViewById<android.view.View>(R.id.unlock_gate).performClick()
        Harness.idle()
        assertEquals(listOf(true to emptyList<String>()), unlockRequests())
    }

    @Test
    fun theDashboardShowsTheSiteAndCoins() {
        val (activity, _) = workerHome()
        assertEquals("Harbour Tower", activity.findViewById<TextView>(R.id.site_name).text.toString())
        assertEquals("0175", activity.findViewById<TextView>(R.id.coins).text.toString())
    }

    @Test
    fun checkInWritesTheTimesheetThePointsAndTheUser() {
        val (_, home) = workerHome()
        tapCheckInSign(home)
        val user = Harness.db().document("users/u-worker").get().result
        assertEquals(true, user.getBoolean("isCheckedIn"))
        val entry = Harness.db().document("$site/timeSheet/${user.getString("lastTimeSheetEntryRef")}").get().result
        assertEquals("USER_CHECKIN", entry.getString("initiatedBy"))
        val points = Harness.db().collection("$site/pointsJournalEntry").get().result.documents
        assertEquals(listOf(5L), points.map { it.getLong("coins") })
    }

    @Test
    fun theCheckOutButtonClosesTheTimesheetAndKeepsTheUsersData() {
        val (_, home) = workerHome()
        val checkOut = home.requireView().findViewById<android.view.View>(R.id.label_checkout)
        assertNotEquals(android.view.View.VISIBLE, checkOut.visibility)
        tapCheckInSign(home)
        val entryId = Harness.db().document("users/u-worker").get().result.getString("lastTimeSheetEntryRef")
        checkOut.performClick()
        Harness.idle()
        val user = Harness.db().document("users/u-worker").get().result
        assertEquals(false, user.getBoolean("isCheckedIn"))
        assertEquals("Wanda Worker", user.getString("name"))
        assertNotNull(Harness.db().document("$site/timeSheet/$entryId").get().result.get("timeOut"))
    }

    @Test
    fun aCheckOutWhoseTimesheetEntryIsGoneWritesNothing() {
        val (_, home) = workerHome()
        tapCheckInSign(home)
        Harness.db().document("$site/timeSheet/${Harness.db().document("users/u-worker").get().result.getString("lastTimeSheetEntryRef")}").delete()
        home.requireView().findViewById<android.view.View>(R.id.label_checkout).performClick()
        Harness.idle()
        val user = Harness.db().document("users/u-worker").get().result
        assertEquals(true, user.getBoolean("isCheckedIn"))
        assertNull(user.get("lastCheckoutTime"))
    }

    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
        Harness.idle()
    }

    @Test
    fun aTwoSiteWorkerConfirmsTheChosenSiteBeforeCheckingInThere() {
        val activity: WorkerActivity = Harness.startAs("u-river")
        val home: WorkerHomeFragment = Harness.shown(activity, R.id.nav_host_fragment)
        home.requireView().findViewById<android.widget.RadioButton>(R.id.possible_site_radio_btn2).isChecked = true
        tapCheckInSign(home)
        answer(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertEquals(false, Harness.db().document("users/u-river").get().result.getBoolean("isCheckedIn"))
        assertTrue(home.requireView().findViewById<android.view.View>(R.id.big_checkin_sign).isEnabled)

        tapCheckInSign(home)
        answer(android.content.DialogInterface.BUTTON_POSITIVE)
        val user = Harness.db().document("users/u-river").get().result
        assertEquals(true, user.getBoolean("isCheckedIn"))
        assertEquals("s1", user.getString("currentSite"))
        assertTrue(Harness.db().document("$site/timeSheet/${user.getString("lastTimeSheetEntryRef")}").get().result.exists())
    }

    @Test
    fun afterASiteSwitchTheHomeScreenShowsTheNewSitesGateAndCheckOutCountsThere() {
        val (activity, home) = workerHome("u-river") {
            Harness.db().document(site).update("entryExitConfigration", "GATE-1")
            Harness.db().document("clients/c1/sites/s2").update("excludedFeatures", listOf("HOIST"), "entryExitConfigration", "GATE-2")
            PersistentData.stampWrongBeaconSiteId("s2")
        }
        home.requireView().findViewById<android.widget.RadioButton>(R.id.possible_site_radio_btn2).isChecked = true
        tapCheckInSign(home)
        answer(android.content.DialogInterface.BUTTON_POSITIVE)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        deviceAdvertises(activity)
        home.requireView().findViewById<android.view.View>(R.id.unlock_gate).performClick()
        Harness.idle()
        assertEquals(listOf(true to emptyList<String>()), unlockRequests())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        home.requireView().findViewById<android.view.View>(R.id.toolbox_elevator).performClick()
        Harness.idle()
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.nav_host_fragment) is co.lanrivex.trackingcore.fragments.worker.hoist_request.WorkerHoistFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        Harness.idle()
        Harness.shown<WorkerHomeFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<android.view.View>(R.id.label_checkout).performClick()
        Harness.idle()
        assertEquals(listOf("s1", "s1"), Harness.db().collection("$site/pointsJournalEntry").get().result.documents.map { it.getString("siteId") })
    }

    @Test
    fun aDeviceSeenBeforeASwitchFromASiteWithoutAGateDoesNotOpenTheNewSitesGate() {
        val (activity, home) = workerHome("u-river") {
            Harness.db().document(site).update("entryExitConfigration", "GATE-1")
            PersistentData.stampWrongBeaconSiteId("s1")
        }
        deviceAdvertises(activity, "Phone")
        answer(android.content.DialogInterface.BUTTON_POSITIVE)
        tapCheckInSign(home)
        home.requireView().findViewById<android.view.View>(R.id.unlock_gate).performClick()
        Harness.idle()
        answer(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(false to listOf("LOCK_NOT_FOUND")), unlockRequests())
    }

    @Test
    fun acceptingTheDetectedSiteWhileCheckedInEndsTheStayAtTheOldSiteAndShowsTheNewOne() {
        val activity: WorkerActivity = Harness.startAs("u-river") {
            PersistentData.stampWrongBeaconSiteId("s1")
            Harness.db().document("clients/c1/sites/s2/timeSheet/t1").set(mapOf("initiatedBy" to "USER_CHECKIN"))
            Harness.db().document("users/u-river").update("isCheckedIn", true, "lastTimeSheetEntryRef", "t1")
        }
        answer(android.content.DialogInterface.BUTTON_POSITIVE)
        assertEquals("Harbour Tower", activity.findViewById<TextView>(R.id.site_name).text.toString())
        assertNull(PersistentData.wrongSiteId)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val entry = Harness.db().document("clients/c1/sites/s2/timeSheet/t1").get().result
        assertEquals("USER_SITE_SWITCH", entry.getString("initiatedBy"))
        assertNotNull(entry.get("timeOut"))
        assertEquals(false, Harness.db().document("users/u-river").get().result.getBoolean("isCheckedIn"))
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.big_checkin_group).visibility)
    }

    @Test
    fun answeringYesToTheCovidQuestionSendsTheStatementWithoutCheckingIn() {
        val (_, home) = workerHome { Harness.db().document(site).update("covidStatmentConfig", 1) }
        tapCheckInSign(home)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        Harness.idle()
        assertEquals(listOf(true), Harness.db().collection("$site/covid19").get().result.documents.map { it.getBoolean("covidSymptoms") })
        assertEquals(false, Harness.db().document("users/u-worker").get().result.getBoolean("isCheckedIn"))
    }
}
