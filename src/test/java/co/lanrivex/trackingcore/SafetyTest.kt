package co.lanrivex.trackingcore

import co.lanrivex.trackingcore.activities.SafetyOrientationActivity
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationApproveFragment
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import co.lanrivex.trackingcore.activities.WorkerActivity
import com.github.gcacace.signaturepad.views.SignaturePad
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafetyTest {
    private fun orientationAt(step: String?): SafetyOrientationActivity = Harness.startAs("u-worker") {
        Harness.db().document("clients/c1/sites/s1").update("safetyOrientationConfiguration", "ANDRES_1")
        Harness.db().document("users/u-worker").update("didPassCurrentSiteSafetyOrientation", false,
            "currentSiteSafetyOrientationProgress", mapOf("currentStep" to step))
    }

    @Test
    fun aNewOrientationStartsAtTheWelcomeVideoAndRecordsTheStep() {
        val activity = orientationAt(null)
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.safety_nav_fragment) is SafetyOrientationWelcomeFragment)
        val progress = Harness.db().document("users/u-worker").get().result.get("currentSiteSafetyOrientationProgress") as Map<*, *>
        assertEquals("ST1_VIDEO_1", progress["currentStep"])
    }

    @Test
    fun anOrientationResumesAtItsSavedStepEvenTheLastOneWithoutItsSignature() {
        assertTrue(Harness.shown<androidx.fragment.app.Fragment>(orientationAt("ST6_APPROVAL_1"), R.id.safety_nav_fragment) is SafetyOrientationApproveFragment)
    }

    @Test
    fun fromTheDetailsStepTheSignedOrientationIsStoredAndTheWorkerScreenOpens() {
        val activity = orientationAt("ST4_DETAILS_1")
        val details = Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.safety_nav_fragment).requireView()
        details.findViewById<EditText>(R.id.user_first_name_input).setText("Wanda")
        details.findViewById<EditText>(R.id.user_last_name_input).setText("Worker")
        details.findViewById<View>(R.id.next_btn).performClick()
        Harness.idle()

        val agree = Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.safety_nav_fragment).requireView()
        agree.findViewById<SignaturePad>(R.id.signature).signatureBitmap =
            Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        agree.findViewById<View>(R.id.next_btn).performClick()
        Harness.idle()

        val approve = Harness.shown<androidx.fragment.app.Fragment>(activity, R.id.safety_nav_fragment)
        assertTrue(approve is SafetyOrientationApproveFragment)
        approve.requireView().findViewById<EditText>(R.id.sticker_number_input).setText("123")
        approve.requireView().findViewById<View>(R.id.done_btn).performClick()
        Harness.idle()

        val user = Harness.db().document("users/u-worker").get().result
        assertEquals(true, user.getBoolean("didPassCurrentSiteSafetyOrientation"))
        val progress = user.get("currentSiteSafetyOrientationProgress") as Map<*, *>
        assertEquals("Wanda", progress["signatureFirstName"])
        assertEquals("123", progress["safetyStickerId"])
        assertTrue(File(activity.filesDir, "storage/s1_safety_signatures").list()!!.isNotEmpty())
        assertEquals(WorkerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
