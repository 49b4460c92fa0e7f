package co.lanrivex.trackingcore

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.activities.AdminActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPicker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdminToolsTest {
    private lateinit var activity: AdminActivity
    private val breadcrumbs = "clients/c1/sites/s1/breadcrumbs"

    private fun admin() {
        activity = Harness.startAs("u-lanrivex") {
            val yesterday = Timestamp(Date(System.currentTimeMillis() - 36 * 3600 * 1000L))
            listOf(Triple("u-worker", 1, Timestamp.now()), Triple("u-worker", 2, Timestamp.now()),
                Triple("u-foreman", 1, Timestamp.now()), Triple("u-worker", 0, yesterday)).forEach { (user, level, time) ->
                Harness.db().collection(breadcrumbs).add(mapOf("userId" to user, "userName" to if (user == "u-worker") "Wanda Worker" else "Frank Foreman",
                    "levelIdx" to level, "levelName" to "L$level", "startTime" to time, "triggerReason" to "TICK"))
            }
        }
    }

    private fun shown(): Fragment = Harness.shown(activity, R.id.nav_host_fragment)

    private fun view(id: Int): View = shown().requireView().findViewById(id)

    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        Harness.idle()
    }

    private fun pick(dropdown: Int, position: Int) {
        (view(dropdown) as AutoCompleteTextView).onItemClickListener.onItemClick(null, null, position, 0)
        Harness.idle()
    }

    private fun rows(recycler: Int, line: Int): List<String> {
        val list = view(recycler) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(line).text.toString() }
    }

    @Test
    fun theBusinessHoursPickerSavesTheWeeksTrackingHours() {
        admin()
        view(R.id.bh_view).performClick()
        Harness.idle()
        val days = view(R.id.bh_picker) as LinearLayout
        (days.getChildAt(1) as EditText).setText("08:00-16:30")
        (days.getChildAt(2) as EditText).setText("closed")
        view(R.id.bh_apply_btn).performClick()
        Harness.idle()
        val hours = listOf(0L, 0L, 480L, 990L) + List(10) { 0L }
        assertEquals(hours, Harness.db().document("users/u-lanrivex").get().result.get("trackingHours"))

        // Back on the settings screen: the hours go to the viewed site, and a scan setting moves from its default.
        view(R.id.bh_to_site).performClick()
        Harness.idle()
        assertEquals(hours, Harness.db().document("clients/c1/sites/s1").get().result.get("trackingHours"))
        view(R.id.scan_duration).findViewById<ScrollableNumberPicker>(R.id.number_picker).upButton.performClick()
        assertEquals(11, PersistentData.scanDurationSeconds)
    }

    @Test
    fun theReportCountsTodaysBreadcrumbsByUser() {
        admin()
        view(R.id.send_report).performClick()
        Harness.idle()
        view(R.id.generate).performClick()
        Harness.idle()
        assertEquals("3 breadcrumbs from 2 users\nFrank Foreman: 1 (L1)\nWanda Worker: 2 (L1, L2)",
            (view(R.id.report_text) as TextView).text.toString())
    }

    @Test
    fun bigBrotherListsTheChosenUsersBreadcrumbsOfALevel() {
        admin()
        tab(R.id.actionBigBrother)
        pick(R.id.filled_exposed_dropdown, 5)
        assertEquals(listOf("L1", "L2", "L0").sorted(), rows(R.id.bigbrother_recycler, R.id.line1).sorted())
        pick(R.id.levels_dropdown, 2)
        assertEquals(listOf("L1"), rows(R.id.bigbrother_recycler, R.id.line1))
    }

    @Test
    fun theUserListNarrowsToTheFilter() {
        admin()
        tab(R.id.actionUserSelection)
        assertEquals(6, rows(R.id.users_recylcer, R.id.user_name).size)
        (view(R.id.filter_input_layout) as TextInputLayout).editText!!.setText("lift")
        Harness.idle()
        assertEquals(listOf("Leo Lift"), rows(R.id.users_recylcer, R.id.user_name))
    }
}
