package co.lanrivex.trackingcore

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStamentFeverCheck
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStatmentManagerReviewFragment
import co.lanrivex.trackingcore.fragments.worker.covidstatment.MedicalSymptomsFragment
import co.lanrivex.trackingcore.fragments.worker.covidstatment.SiteEntryApprovalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CovidStatementTest {
    private lateinit var activity: WorkerActivity

    private fun shown(): Fragment = Harness.shown(activity, R.id.nav_host_fragment)

    private fun tap(id: Int) {
        shown().requireView().findViewById<View>(id).performClick()
        Harness.idle()
    }

    /** Checks in at a site with a statement page, and answers the page's questions as the page would. */
    private fun checkInAndAnswer(answers: String) {
        activity = Harness.startAs("u-worker") {
            Harness.db().document("clients/c1/sites/s1").update("covid19StatementURL", "https://statement.example/covid")
        }
        tap(R.id.big_checkin_sign)
        val page = shown() as MedicalSymptomsFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://statement.example/covid", shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("statement")
        bridge.javaClass.getMethod("submit", String::class.java).apply { isAccessible = true }.invoke(bridge, answers)
        Harness.idle()
    }

    private fun statement() = Harness.db().collection("clients/c1/sites/s1/covid19Statements").get().result.documents.single()

    @Test
    fun noSymptomsAndNoFeverApproveEntry() {
        val no = listOf("fever_or_chills", "cough", "breathing", "fatigue", "body_aches", "headache", "lost_smell",
            "sore_throat", "runny_nose", "vomiting", "diarrea", "contact").joinToString(",", "{", "}") { "\"$it\":false" }
        checkInAndAnswer(no)
        assertTrue(shown() is CovidStamentFeverCheck)
        tap(R.id.below)
        assertTrue(shown() is SiteEntryApprovalFragment)
        assertEquals(false, statement().get("data.cough"))
        assertEquals(false, statement().get("data.feverCheckResultOnCheckin"))
        assertEquals("u-worker", statement().getString("userId"))
    }

    @Test
    fun aSymptomGoesToTheReviewWhereTheWorkerIsCheckedOut() {
        checkInAndAnswer("""{"cough":true}""")
        assertTrue(shown() is CovidStatmentManagerReviewFragment)
        assertEquals(true, statement().get("data.cough"))
        tap(R.id.checkout)
        assertEquals(false, Harness.db().document("users/u-worker").get().result.getBoolean("isCheckedIn"))
    }
}
