package co.lanrivex.trackingcore

import android.content.Intent
import android.widget.TextView
import co.lanrivex.trackingcore.activities.AdminActivity
import co.lanrivex.trackingcore.activities.SosActivity
import co.lanrivex.trackingcore.services.OnGoingTrackingService
import co.lanrivex.trackingcore.fragments.lanrivex.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.skydoves.powermenu.PowerMenu

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    @Test
    fun sosOpensTheDialer() {
        val sos = Robolectric.buildActivity(SosActivity::class.java).setup().get()
        val dial = shadowOf(sos).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
    }

    @Test
    fun theAdminCanChangeItsUserTypeFromSettings() {
        val activity: AdminActivity = Harness.startAs("u-lanrivex")
        val settings: SettingsFragment = Harness.shown(activity, R.id.nav_host_fragment)
        settings.requireView().findViewById<TextView>(R.id.user_type_spinner).performClick()
        Harness.idle()
        val menu = (SettingsFragment::class.java.getDeclaredField("powerMenu").apply { isAccessible = true }.get(settings) as PowerMenu).listView
        menu.performItemClick(menu, 2, 2)
        Harness.idle()
        assertEquals("Worker", Harness.db().document("users/u-lanrivex").get().result.getString("userType"))
    }

    @Test
    fun theTrackingServiceRunsInTheForegroundWithItsNotification() {
        Harness.startAs<AdminActivity>("u-lanrivex")
        val service = Robolectric.buildService(OnGoingTrackingService::class.java, Intent()).create().startCommand(0, 1)
        Harness.idle()
        assertEquals("You are at the site", shadowOf(service.get()).lastForegroundNotification.extras.getString(android.app.Notification.EXTRA_TITLE))
        service.destroy()
    }
}
