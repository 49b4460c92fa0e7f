package co.lanrivex.trackingcore

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.activities.LiftOperatorActivity
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorPriorityFragment
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistActiveRequestFragment
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment
import co.lanrivex.trackingcore.fragments.worker.hoist_request.WorkerHoistFragment
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HoistTest {
    private val requests = "clients/c1/sites/s1/elevatorRequests"

    @Test
    fun aWorkersCallIsWrittenAsAPendingRequestFromTheChosenLevel() {
        val activity: WorkerActivity = Harness.startAs("u-worker")
        val home: WorkerHomeFragment = Harness.shown(activity, R.id.nav_host_fragment)
        home.requireView().findViewById<View>(R.id.toolbox_elevator).performClick()
        Harness.idle()
        val sheet: WorkerHoistFragment = Harness.shown(activity, R.id.nav_host_fragment)
        val call: HoistRequestFragment = Harness.shown(activity, R.id.nav_host_fragment, sheet)
        call.requireView().findViewById<View>(R.id.button_select_level_empty).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        assertEquals(View.GONE, call.requireView().findViewById<View>(R.id.urgent_call_checkbox).visibility)
        call.requireView().findViewById<View>(R.id.call_hoist).performClick()
        Harness.idle()

        val request = Harness.db().collection(requests).get().result.documents.single()
        assertEquals("u-worker", request.getString("userId"))
        assertEquals("Hoist 1", request.getString("channelName"))
        assertEquals(1L, request.getLong("sourceLevelIdx"))
        assertEquals("pending", request.getString("status"))
        assertEquals(false, request.getBoolean("isPriority"))
        val active: HoistActiveRequestFragment = Harness.shown(activity, R.id.nav_host_fragment, sheet)

        active.requireView().findViewById<View>(R.id.btn_cancel_call).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.idle()
        assertEquals("cancelled", Harness.db().document(request.reference.path).get().result.getString("status"))
    }

    @Test
    fun aWorkerBackFromTheBackgroundStillSeesTheHoistArrive() {
        val activity: WorkerActivity = Harness.startAs("u-worker") {
            Harness.db().collection(requests).document("r1").set(mapOf("channelName" to "Hoist 1", "sourceLevelName" to "Level 1",
                "userId" to "u-worker", "status" to "pending", "directionUp" to true, "timestamp" to Timestamp.now(),
                "requestServerTimestamp" to Timestamp.now()))
        }
        Harness.shown<WorkerHomeFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.toolbox_elevator).performClick()
        Harness.idle()
        val sheet: WorkerHoistFragment = Harness.shown(activity, R.id.nav_host_fragment)
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.nav_host_fragment, sheet) is HoistActiveRequestFragment)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity)
            callActivityOnStop(activity)
            callActivityOnStart(activity)
            callActivityOnResume(activity)
        }
        Harness.db().document("$requests/r1").update("status", "served")
        Harness.idle()
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.nav_host_fragment) is WorkerHomeFragment)
    }

    @Test
    fun theHoistSheetShowsTheOperatorsLevelUntilANewerAutomaticOneIsPastTheOverrideTimeout() {
        System.setProperty("remoteconfig.hoist_operator_level_override_timeout_seconds", "300")
        val now = Timestamp.now().seconds
        val status = "clients/c1/sites/s1/hoistStatus/car1"
        val activity: WorkerActivity = Harness.startAs("u-worker") {
            Harness.db().document(status).set(mapOf("channelName" to "Hoist 1", "currentOpertorUid" to "u-lift", "lastLevelName" to "Level 2",
                "lastUpdate" to Timestamp(now, 0), "operatorReportedLevelName" to "Level 1", "operatorReportedTimestamp" to Timestamp(now - 5, 0)))
        }
        Harness.shown<WorkerHomeFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.toolbox_elevator).performClick()
        Harness.idle()
        val car = Harness.shown<WorkerHoistFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.hoist_status_car1)
        assertEquals("Level 1", car.findViewById<TextView>(R.id.digits).text.toString())
        Harness.db().document(status).update("operatorReportedTimestamp", Timestamp(now - 1000, 0))
        Harness.idle()
        assertEquals("Level 2", car.findViewById<TextView>(R.id.digits).text.toString())
    }

    @Test
    fun theOperatorsPhoneAdvertisesItsHoistAndTheCurrentOperatorTogglesItsBreak() {
        val bluetooth = (org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter
        bluetooth.name = "HOIST-A"
        val activity: LiftOperatorActivity = Harness.startAs("u-lift") {
            Harness.db().document("clients/c1/sites/s1/hoistStatus/HOIST-A").set(mapOf("channelName" to "Hoist 1", "currentOpertorUid" to "u-lift", "onBreak" to false))
        }
        val advertised = org.robolectric.Shadows.shadowOf(bluetooth.bluetoothLeAdvertiser).lastAdvertisingData
        assertEquals(listOf(android.os.ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb")), advertised.serviceUuids)
        val breakButton = activity.findViewById<View>(R.id.take_a_break)
        assertEquals(View.VISIBLE, breakButton.visibility)
        breakButton.performClick()
        Harness.idle()
        assertEquals(true, Harness.db().document("clients/c1/sites/s1/hoistStatus/HOIST-A").get().result.getBoolean("onBreak"))
    }

    @Test
    fun theOperatorSeesPendingRequestsAndMarksThemPickedUp() {
        val activity: LiftOperatorActivity = Harness.startAs("u-lift")
        Harness.db().collection(requests).document("r1").set(mapOf("channelName" to "Hoist 1", "sourceLevelName" to "Level 2",
            "sourceLevelIdx" to 2, "userId" to "u-worker", "userName" to "Wanda Worker", "userTrade" to "Rebar",
            "status" to "pending", "isDirectionUp" to true, "requestServerTimestamp" to Timestamp.now()))
        Harness.idle()
        val list = activity.findViewById<RecyclerView>(R.id.requestsRecycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("Wanda Worker", row.findViewById<TextView>(R.id.request_user).text.toString())
        row.findViewById<View>(R.id.request_mark_picked_up).performClick()
        Harness.idle()
        val request = Harness.db().document("$requests/r1").get().result
        assertEquals("served", request.getString("status"))
        assertEquals("u-lift", request.getString("servedByUid"))
    }

    @Test
    fun aPriorityCallForTheOperatorOpensThePriorityScreen() {
        val activity: LiftOperatorActivity = Harness.startAs("u-lift")
        Harness.db().collection(requests).document("p1").set(mapOf("channelName" to "Hoist 1", "sourceLevelName" to "Level 1",
            "userId" to "u-manager", "userName" to "Maya Manager", "userTrade" to "Rebar", "status" to "pending", "isPriority" to true,
            "priorityOperatorUid" to "u-lift", "requestServerTimestamp" to Timestamp.now()))
        Harness.idle()
        val priority: LiftOperatorPriorityFragment = Harness.shown(activity, R.id.lift_operator_nav_fragment)
        priority.requireView().findViewById<View>(R.id.confirm_priority_btn).performClick()
        Harness.idle()
        assertEquals("served", Harness.db().document("$requests/p1").get().result.getString("status"))
    }
}
