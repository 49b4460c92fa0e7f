package co.lanrivex.trackingcore

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.activities.SafetyOrientationActivity
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.fragments.UserDetailsFragment
import co.lanrivex.trackingcore.fragments.worker.AwaitingManagerApproval
import co.lanrivex.trackingcore.model.TradeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private fun currentFragment(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.loader_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens the details form for a newly signed-in phone and fills it as the user would. */
    private fun fillDetails(pin: String?): Pair<FragmentActivity, UserDetailsFragment> {
        Harness.signedIn("u-new", "+15550199")
        val loader = Harness.launch()
        assertEquals(null, Harness.next(loader))
        val form = currentFragment(loader) as UserDetailsFragment
        val client = form.clientPicker.options!!.first { it.id == "c1" }
        form.clientPicker.value = client
        form.sitePicker.value = client.sites!!.first { it.id == "s1" }
        form.contractorPciker.value = client.sites!![0].contractors!![0]
        form.tradePicker.value = TradeType.fromApiName("Rebar")
        form.pincodeFormElemnt.value = pin
        // Typed last, as a user would: the form checks itself on each entry.
        (form.nameFormElement.editView as EditText).setText("Nina New")
        return loader to form
    }

    @Test
    fun anActiveUserIsSentToTheScreenOfItsType() {
        Harness.signedIn("u-worker")
        val next = Harness.next(Harness.launch())
        assertEquals(WorkerActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aUserWhoHasNotPassedTheSitesOrientationIsSentToIt() {
        Harness.signedIn("u-worker")
        Harness.db().document("clients/c1/sites/s1").update("safetyOrientationConfiguration", "ANDRES_1")
        Harness.db().document("users/u-worker").update("didPassCurrentSiteSafetyOrientation", false)
        val next = Harness.next(Harness.launch())
        assertEquals(SafetyOrientationActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun retryAfterACancelledSignInSignsInAgain() {
        Harness.signedIn(null)
        val loader = Harness.launch()
        assertEquals(null, Harness.next(loader))
        System.setProperty("auth.uid", "u-worker")
        loader.findViewById<Button>(R.id.retry_btn).performClick()
        assertEquals(WorkerActivity::class.java.name, Harness.next(loader)!!.component!!.className)
    }

    @Test
    fun anUntouchedDetailsFormCannotBeSent() {
        Harness.signedIn("u-new", "+15550199")
        val loader = Harness.launch()
        Harness.next(loader)
        assertFalse((currentFragment(loader) as UserDetailsFragment).requireView().findViewById<Button>(R.id.sign_up).isEnabled)
    }

    @Test
    fun theSitePinCreatesTheUserAndOpensItsScreen() {
        val (loader, form) = fillDetails("4321")
        form.requireView().findViewById<Button>(R.id.sign_up).performClick()
        val next = Harness.next(loader)
        val user = Harness.db().document("users/u-new").get().result
        assertEquals("Nina New", user.getString("name"))
        assertEquals("s1", user.getString("currentSite"))
        assertEquals(WorkerActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun withoutPinTheRequestAwaitsApprovalAndApprovalCreatesTheUser() {
        val (loader, form) = fillDetails("0000")
        val signUp = form.requireView().findViewById<Button>(R.id.sign_up)
        signUp.performClick()
        Harness.idle()
        assertNotNull(form.pincodeFormElemnt.error)
        assertFalse(Harness.db().document("users/u-new").get().result.exists())

        form.pincodeFormElemnt.value = null
        signUp.performClick()
        Harness.idle()
        val requests = Harness.db().collection("userAccessRequest").whereEqualTo("userId", "u-new").get().result
        assertEquals(1, requests.size())
        assertTrue(currentFragment(loader) is AwaitingManagerApproval)

        requests.documents[0].reference.update("wasApproved", true)
        val next = Harness.next(loader)
        assertTrue(Harness.db().document("users/u-new").get().result.exists())
        assertEquals(WorkerActivity::class.java.name, next!!.component!!.className)
    }
}
