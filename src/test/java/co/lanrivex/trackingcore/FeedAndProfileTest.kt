package co.lanrivex.trackingcore

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.fragments.worker.feed.WorkerFeedFragment
import co.lanrivex.trackingcore.fragments.worker.feed.WorkerFeedItemFragment
import co.lanrivex.trackingcore.fragments.worker.profile.WorkerProfileEditFragment
import co.lanrivex.trackingcore.fragments.worker.profile.WorkerProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedAndProfileTest {
    private val feed = "clients/c1/sites/s1/feedItems"

    private fun tab(activity: WorkerActivity, item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        Harness.idle()
    }

    @Test
    fun theFeedListsOnlyTheUsersItemsAndOpeningOneMarksItRead() {
        val activity: WorkerActivity = Harness.startAs("u-worker")
        Harness.db().collection(feed).document("f1").set(mapOf("itemType" to "broadcast", "title" to "Crane works",
            "body" to "Level 2 closed", "senderName" to "Maya", "sentToUsers" to listOf("u-worker"), "serverTimestamp" to Timestamp.now()))
        Harness.db().collection(feed).document("f2").set(mapOf("itemType" to "broadcast", "title" to "Not for you",
            "sentToUsers" to listOf("u-foreman"), "serverTimestamp" to Timestamp.now()))
        tab(activity, R.id.worker_navigation_feed)
        val list = Harness.shown<WorkerFeedFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.feed_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).findViewById<View>(R.id.feed_item_card).performClick()
        Harness.idle()
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.nav_host_fragment) is WorkerFeedItemFragment)
        assertEquals(listOf("u-worker"), Harness.db().document("$feed/f1").get().result.get("markedAsReadBy"))
    }

    @Test
    fun eachRowKeepsItsOwnItemWhenTheFeedChanges() {
        val activity: WorkerActivity = Harness.startAs("u-worker")
        for ((id, title) in listOf("f1" to "Crane works", "f2" to "Hoist service")) Harness.db().collection(feed).document(id).set(mapOf(
            "itemType" to "broadcast", "title" to title, "sentToUsers" to listOf("u-worker"), "serverTimestamp" to Timestamp(id.last().code.toLong(), 0)))
        tab(activity, R.id.worker_navigation_feed)
        val list = Harness.shown<WorkerFeedFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.feed_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        Harness.db().document("$feed/f2").update("title", "Hoist service moved")
        Harness.idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Hoist service moved", "Crane works"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.line1).text.toString() })
    }

    @Test
    fun thePostImagesOfTheFeedLoadThroughOnePicasso() {
        val activity: WorkerActivity = Harness.startAs("u-worker")
        for (id in listOf("p1", "p2")) Harness.db().collection(feed).document(id).set(mapOf("itemType" to "safety", "sentToUsers" to listOf("u-worker"),
            "sourceDocument" to mapOf("text" to "Rail missing", "category" to "MISSING_RAILS", "mediaUrl" to "file:///$id.jpg"), "serverTimestamp" to Timestamp.now()))
        val picassos = { Thread.getAllStackTraces().keys.count { it.name == "Picasso-Dispatcher" } }
        val before = picassos()
        tab(activity, R.id.worker_navigation_feed)
        for (row in 0..1) {
            val list = Harness.shown<WorkerFeedFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.feed_recycler)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.getChildAt(row).findViewById<View>(R.id.feed_item_card).performClick()
            Harness.idle()
            assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.nav_host_fragment) is WorkerFeedItemFragment)
            activity.onBackPressed()
            Harness.idle()
        }
        assertTrue(picassos() - before <= 1)
    }

    @Test
    fun anEditedNameIsSavedToTheUser() {
        val activity: WorkerActivity = Harness.startAs("u-worker")
        tab(activity, R.id.worker_navigation_profile)
        Harness.shown<WorkerProfileFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.profile_edit_button).performClick()
        Harness.idle()
        val edit: WorkerProfileEditFragment = Harness.shown(activity, R.id.nav_host_fragment)
        edit.requireView().findViewById<EditText>(R.id.user_name_input).setText("Wanda Welder")
        edit.requireView().findViewById<View>(R.id.save_edit_btn).performClick()
        Harness.idle()
        assertEquals("Wanda Welder", Harness.db().document("users/u-worker").get().result.getString("name"))
    }

    @Test
    fun anAdminOpeningTheWorkerAppResolvesAReportedPost() {
        val admin: co.lanrivex.trackingcore.activities.AdminActivity = Harness.startAs("u-lanrivex")
        Harness.db().collection(feed).document("p1").set(mapOf("itemType" to "safety", "sentToUsers" to listOf("u-lanrivex"),
            "sourceDocument" to mapOf("text" to "Rail missing on L2", "category" to "MISSING_RAILS", "isRead" to false),
            "serverTimestamp" to Timestamp.now()))
        Harness.shown<androidx.fragment.app.Fragment>(admin, R.id.nav_host_fragment).requireView().findViewById<View>(R.id.run_worker_app).performClick()
        val activity: WorkerActivity = Harness.open(org.robolectric.Shadows.shadowOf(admin).nextStartedActivity)
        Harness.idle()
        tab(activity, R.id.worker_navigation_feed)
        val list = Harness.shown<WorkerFeedFragment>(activity, R.id.nav_host_fragment).requireView().findViewById<RecyclerView>(R.id.feed_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.feed_item_card).performClick()
        Harness.idle()
        val item = Harness.shown<WorkerFeedItemFragment>(activity, R.id.nav_host_fragment).requireView()
        assertEquals("Rail missing on L2", item.findViewById<android.widget.TextView>(R.id.post_text_container).text.toString())
        item.findViewById<View>(R.id.submit_button).performClick()
        Harness.idle()
        assertEquals(true, Harness.db().document("$feed/p1").get().result.get("sourceDocument.isRead"))
    }
}
