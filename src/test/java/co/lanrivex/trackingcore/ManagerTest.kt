package co.lanrivex.trackingcore

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import co.lanrivex.trackingcore.fragments.manager.BeaconsVerifyFragment
import co.lanrivex.trackingcore.fragments.manager.PostsListFragment
import com.google.firebase.Timestamp
import org.junit.Assert.assertFalse
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import co.lanrivex.trackingcore.fragments.UserDetailsFragment
import co.lanrivex.trackingcore.model.TradeType
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.activities.SiteManagerActivity
import co.lanrivex.trackingcore.fragments.manager.TeamFragment
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment
import co.lanrivex.trackingcore.fragments.worker.covidstatment.MedicalSymptomsFragment
import co.lanrivex.trackingcore.fragments.worker.covidstatment.SiteEntryApprovalFragment
import co.lanrivex.trackingcore.fragments.worker.hoist_request.WorkerHoistFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagerTest {
    private fun teamNames(activity: SiteManagerActivity): List<String> {
        val list = Harness.shown<TeamFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.team_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.member_name).text.toString() }
    }

    @Test
    fun theTeamListShowsTheSitesPeopleButNotOperatorsOrAdminsCheckedInFirstAndNeverCheckedInLast() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager") {
            Harness.db().document("users/u-worker").update("isCheckedIn", true)
            Harness.db().document("users/u-new").set(mapOf("name" to "Nina New", "userType" to "Worker", "currentSite" to "s1",
                "contractorName" to "Sparks Ltd", "trade" to "Electrician", "isCheckedIn" to false, "lastCheckinTime" to null))
        }
        val names = teamNames(activity)
        assertEquals(setOf("Wanda Worker", "Frank Foreman", "Maya Manager", "Carl Admin", "Nina New"), names.toSet())
        assertEquals(listOf("Wanda Worker", "Nina New"), listOf(names.first(), names.last()))
    }

    @Test
    fun tappingATeamMemberShowsThemInTheUserViewer() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager")
        val list = Harness.shown<TeamFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.team_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.member_name).text == "Frank Foreman" }.performClick()
        Harness.idle()
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.site_manger_nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<co.lanrivex.trackingcore.dialogs.UserViewerBottomSheet>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.user_name).text.startsWith("Frank Foreman"))
    }

    @Test
    fun pickingAnotherSiteShowsThatSitesTeam() {
        val activity: SiteManagerActivity = Harness.startAs("u-clientadmin")
        assertTrue("Riverside Lofts" in App.get().getAllUserSites().map { it.displayName })
        // What the header's site picker does with the picked name.
        App.get().setCurrentViewSite("Riverside Lofts")
        Harness.idle()
        assertEquals(listOf("Rita River"), teamNames(activity))
    }

    @Test
    fun anInviteWritesAnApprovedRequestAndSharesItsLink() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager")
        activity.findViewById<NavigationView>(R.id.site_manager_nav_view).menu.performIdentifierAction(R.id.nav_sitemanger_invite_user, 0)
        Harness.idle()
        val form: UserDetailsFragment = Harness.shown(activity, R.id.site_manger_nav_host_fragment)
        form.contractorPciker.value = form.contractorPciker.options!![0]
        form.tradePicker.value = TradeType.fromApiName("Rebar")
        form.phoneFormElemnt.value = "+1 555 0100 77"
        (form.nameFormElement.editView as EditText).setText("Ivan Invited")
        form.requireView().findViewById<Button>(R.id.sign_up).performClick()
        Harness.idle()

        val request = Harness.db().collection("userAccessRequest").get().result.documents.single()
        assertEquals(true, request.getBoolean("wasApproved"))
        assertEquals("u-manager", request.getString("approvedBy"))
        assertEquals("Ivan Invited", request.getString("name"))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("requestId%3D" + request.id))
    }

    private fun open(activity: SiteManagerActivity, item: Int) {
        activity.findViewById<NavigationView>(R.id.site_manager_nav_view).menu.performIdentifierAction(item, 0)
        Harness.idle()
    }

    @Test
    fun beaconVerifyReportsTheLevelsBeaconsNotYetSeen() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager")
        open(activity, R.id.nav_sitemanger_beacons)
        val screen = Harness.shown<BeaconsVerifyFragment>(activity, R.id.site_manger_nav_host_fragment).requireView()
        screen.findViewById<AutoCompleteTextView>(R.id.choose_level).let { it.onItemClickListener!!.onItemClick(null, it, 1, 1) }
        Harness.idle()
        val unseen = {
            screen.findViewById<View>(R.id.send_unseen_repot).performClick()
            shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        assertTrue(unseen().contains("HT-1"))
        val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach {
            it.onScanResult(0, ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"), null, -60, 0L))
        }
        assertFalse(unseen().contains("HT-1"))
    }

    @Test
    fun thePostsListShowsTheSitesPostsNewestFirst() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager") {
            listOf("Rail missing" to 100L, "Hole on L2" to 200L).forEach { (text, seconds) ->
                Harness.db().collection("clients/c1/sites/s1/posts").add(mapOf("text" to text, "userName" to "Wanda Worker",
                    "trade" to "Electrician", "timestamp" to Timestamp(seconds, 0), "isRead" to (seconds == 100L)))
            }
        }
        open(activity, R.id.nav_sitemanger_posts)
        val shownList = {
            Harness.shown<PostsListFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.posts_recycler)
                .apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        }
        val list = shownList()
        assertEquals(listOf("Hole on L2", "Rail missing"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.post_text).text.toString() })
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.post_mark_done).visibility })
        // Picked again, a new list takes the old one's place and still follows the viewed site.
        open(activity, R.id.nav_sitemanger_posts)
        App.get().setCurrentViewSite(App.get().currentViewSite.displayName)
        Harness.idle()
        assertEquals(2, shownList().childCount)
    }

    @Test
    fun theHoistTileOfTheManagersWorkerAppOpensTheHoistRequest() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager") { Harness.db().document("users/u-manager").update("isCheckedIn", true) }
        open(activity, R.id.nav_sitemanger_worker_app)
        val hoist = Harness.shown<WorkerHomeFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<View>(R.id.toolbox_elevator)
        assertTrue(hoist.isEnabled)
        hoist.performClick()
        Harness.idle()
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.site_manger_nav_host_fragment) is WorkerHoistFragment)
    }

    @Test
    fun aCheckInInTheManagersWorkerAppAtAStatementSiteOpensTheQuestionnaireAndSiteEntryClosesToItsHome() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager") {
            Harness.db().document("clients/c1/sites/s1").update("covid19StatementURL", "https://statement.example/covid")
        }
        open(activity, R.id.nav_sitemanger_worker_app)
        Harness.shown<WorkerHomeFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<View>(R.id.big_checkin_sign).performClick()
        Harness.idle()
        val page = Harness.shown<MedicalSymptomsFragment>(activity, R.id.site_manger_nav_host_fragment)
        val bridge = shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.webView)).getJavascriptInterface("statement")
        bridge.javaClass.getMethod("submit", String::class.java).apply { isAccessible = true }.invoke(bridge, listOf("fever_or_chills", "cough", "breathing", "fatigue", "body_aches", "headache", "lost_smell",
            "sore_throat", "runny_nose", "vomiting", "diarrea", "contact").joinToString(",", "{", "}") { "\"$it\":false" })
        Harness.idle()
        Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<View>(R.id.below).performClick()
        Harness.idle()
        Harness.shown<SiteEntryApprovalFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<View>(R.id.fragment_title).performClick()
        Harness.idle()
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.site_manger_nav_host_fragment) is WorkerHomeFragment)
    }
}
