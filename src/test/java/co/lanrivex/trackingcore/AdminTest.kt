package co.lanrivex.trackingcore

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.activities.AdminActivity
import co.lanrivex.trackingcore.fragments.lanrivex.AddBeaconClassicFragment
import co.lanrivex.trackingcore.fragments.lanrivex.AddBeaconParentFragment
import co.lanrivex.trackingcore.fragments.lanrivex.NearbyFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdminTest {
    /** Opens the beacon with this address (its row titled by its name once known) from the Nearby scan and saves it on the given level, apartment and name. */
    private fun saveFromNearby(address: String, levelPosition: Int, apartment: String, name: String,
                               activity: AdminActivity = Harness.startAs("u-lanrivex")) {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.actionNearby
        Harness.idle()
        val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val beacon = adapter.getRemoteDevice(address)
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(0, ScanResult(beacon, null, -55, 0L)) }
        val list = Harness.shown<NearbyFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.recyler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.scan_title).text in setOf(address, App.get().getBeaconDataByRealMacAddress(address)?.name) }.performClick()
        Harness.idle()

        val form = Harness.shown<AddBeaconParentFragment>(activity, R.id.nav_host_fragment).childFragmentManager.fragments
            .filterIsInstance<AddBeaconClassicFragment>().single().requireView()
        form.findViewById<AutoCompleteTextView>(R.id.choose_level).let { it.onItemClickListener!!.onItemClick(null, it, levelPosition, levelPosition.toLong()) }
        form.findViewById<EditText>(R.id.apt_name).setText(apartment)
        form.findViewById<EditText>(R.id.beacon_name).setText(name)
        form.findViewById<android.view.View>(R.id.save_btn).performClick()
        Harness.idle()
    }

    @Test
    fun aBeaconFoundNearbyIsAddedUnderItsMacThenKnownByItAndTrackedByATick() {
        saveFromNearby("AA:BB:CC:DD:EE:42", 1, "Apt 7", "HT-9")
        val saved = Harness.db().document("clients/c1/sites/s1/beacons/AA:BB:CC:DD:EE:42").get().result
        assertEquals("HT-9", saved.getString("name"))
        assertEquals(1L, saved.getLong("levelIndex"))
        assertEquals("Apt 7", saved.getString("apartmentName"))

        // The next start reads the site's beacons again; the tracker's tick, for the checked-in admin, sees the new beacon.
        Harness.db().document("users/u-lanrivex").update("isCheckedIn", true)
        PersistentData.saveScanDuration(1)
        App.get().readUserFromDB { }
        Harness.idle()
        assertEquals("HT-9", App.get().getBeaconDataByRealMacAddress("AA:BB:CC:DD:EE:42")?.name)
        val service = Harness.startTrackingService()
        val breadcrumb = Harness.scanSees("AA:BB:CC:DD:EE:42", "clients/c1/sites/s1/breadcrumbs").single()
        service.destroy()
        assertEquals(saved.getString("address"), breadcrumb.getString("beaconId"))
        assertEquals(1L, breadcrumb.getLong("levelIdx"))
    }

    @Test
    fun twoBeaconsOpenedOneAfterTheOtherEachKeepTheirOwnDocument() {
        val activity: AdminActivity = Harness.startAs("u-lanrivex")
        saveFromNearby("AA:BB:CC:DD:EE:42", 1, "Apt 7", "HT-9", activity)
        activity.onBackPressedDispatcher.onBackPressed()
        saveFromNearby("AA:BB:CC:DD:EE:43", 2, "Apt 8", "HT-10", activity)
        val beacons = "clients/c1/sites/s1/beacons/AA:BB:CC:DD:EE:4"
        assertEquals(listOf("HT-9", "HT-10"), listOf("2", "3").map { Harness.db().document(beacons + it).get().result.getString("name") })
    }

    @Test
    fun movingAKnownBeaconRewritesItsOwnDocument() {
        saveFromNearby("AA:BB:CC:DD:EE:01", 2, "Apt 8", "HT-8")
        val beacons = Harness.db().collection("clients/c1/sites/s1/beacons").get().result.documents
        assertEquals(3, beacons.size)
        assertEquals(2L, beacons.single { it.id == "AA:BB:CC:DD:EE:01" }.getLong("levelIndex"))
    }
}
