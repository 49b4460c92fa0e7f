package co.lanrivex.trackingcore

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import co.lanrivex.trackingcore.activities.StarbucksActivity
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment
import co.lanrivex.trackingcore.fragments.worker.post.PostApprovalFragment
import co.lanrivex.trackingcore.fragments.worker.post.PostCameraFragment
import co.lanrivex.trackingcore.fragments.worker.post.PostCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReportsAndRewardsTest {
    @Test
    fun aSafetyReportOfEightCharactersLandsAsAPostWithItsPoints() {
        System.setProperty("remoteconfig.coins_safetyreport", "10")
        val activity: WorkerActivity = Harness.startAs("u-worker")
        Harness.shown<WorkerHomeFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.toolbox_safety).performClick()
        Harness.idle()
        Harness.shown<PostCategoryFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.btn_top_left).performClick()
        Harness.idle()
        // The picture the camera took reaches the screen's upload handler.
        val picture = File(activity.cacheDir, "picture.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Harness.shown<PostCameraFragment>(activity, R.id.nav_host_fragment).uploadFile(Uri.fromFile(picture), "image/jpeg")
        Harness.idle()
        val approval: PostApprovalFragment = Harness.shown(activity, R.id.nav_host_fragment)
        val text = approval.requireView().findViewById<EditText>(R.id.post_text_value)
        val submit = approval.requireView().findViewById<View>(R.id.submit_button)
        text.setText("Loose!!")
        Harness.idle()
        assertFalse(submit.isClickable)
        text.setText("Loose rail")
        Harness.idle()
        assertTrue(submit.isClickable)
        submit.performClick()
        Harness.idle()

        val post = Harness.db().collection("clients/c1/sites/s1/posts").get().result.documents.single()
        assertEquals("Loose rail", post.getString("text"))
        assertTrue(post.getString("mediaUrl")!!.startsWith("file:"))
        val points = Harness.db().collection("clients/c1/sites/s1/pointsJournalEntry").get().result.documents.single()
        assertEquals(10L, points.getLong("coins"))
        // Turning the phone on the thank-you screen sends nothing again.
        activity.recreate()
        Harness.idle()
        assertEquals(1, Harness.db().collection("clients/c1/sites/s1/posts").get().result.size())
    }

    @Test
    fun redeemingOpensFromTwoHundredCoinsAndWritesTheRequest() {
        Harness.startAs<WorkerActivity>("u-worker") { Harness.db().document("users/u-worker").update("scoreboardCount", 120) }
        assertFalse(Robolectric.buildActivity(StarbucksActivity::class.java).setup().get().findViewById<View>(R.id.redeem).isEnabled)
        App.get().myuser.scoreboardCount = 250
        val rewards = Robolectric.buildActivity(StarbucksActivity::class.java).setup().get()
        val redeem = rewards.findViewById<View>(R.id.redeem)
        assertTrue(redeem.isEnabled)
        redeem.performClick()
        Harness.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.email_input_text)!!.setText("wanda@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Harness.idle()
        val request = Harness.db().collection("redeemRequests").get().result.documents.single()
        assertEquals("wanda@example.com", request.getString("email"))
        assertEquals(250L, request.getLong("userScoreboardCount"))
    }
}
