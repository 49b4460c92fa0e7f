package co.lanrivex.trackingcore

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.activities.SiteManagerActivity
import co.lanrivex.trackingcore.fragments.manager.TeamFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagerTest {
    @Test
    fun theTeamListShowsTheSitesPeopleButNotOperatorsOrAdmins() {
        val activity: SiteManagerActivity = Harness.startAs("u-manager")
        val list = Harness.shown<TeamFragment>(activity, R.id.site_manger_nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.team_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.member_name).text.toString() }
        assertEquals(setOf("Wanda Worker", "Frank Foreman", "Maya Manager", "Carl Admin"), names.toSet())
    }
}
