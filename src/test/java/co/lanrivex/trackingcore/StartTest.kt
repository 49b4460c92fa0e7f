package co.lanrivex.trackingcore

import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.Lifecycle
import co.lanrivex.trackingcore.activities.LoaderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensLoaderActivity() {
        ActivityScenario.launch(LoaderActivity::class.java).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
        }
    }
}
