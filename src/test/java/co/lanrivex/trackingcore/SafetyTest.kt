package co.lanrivex.trackingcore

import co.lanrivex.trackingcore.activities.SafetyOrientationActivity
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationApproveFragment
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment
import org.junit.Assert.assertEquals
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
}
