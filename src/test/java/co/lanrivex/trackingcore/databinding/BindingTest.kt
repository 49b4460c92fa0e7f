package co.lanrivex.trackingcore.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<App>())

    @Test
    fun dataBindingLayoutShowsItsVariableAfterExecutePendingBindings() {
        val binding: SafetyOrientationBottomBinding =
            DataBindingUtil.inflate(inflater, R.layout.safety_orientation_bottom, null, false)
        binding.setScreenNumber(3)
        binding.executePendingBindings()
        assertEquals("Step 3/5", binding.progressTv.text.toString())
    }
}
