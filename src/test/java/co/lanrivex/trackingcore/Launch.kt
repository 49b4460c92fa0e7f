package co.lanrivex.trackingcore

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.lanrivex.trackingcore.activities.LoaderActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start command (README): opens the launcher activity as Android would, follows the
 * activities it starts, and prints each one reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // The device has Bluetooth LE, as the app requires.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        var activity: Activity = Robolectric.buildActivity(LoaderActivity::class.java).setup().get()
        repeat(12) {
            repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
            println("Activity reached: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  shows: $it") }
            val next = shadowOf(activity).nextStartedActivityForResult ?: return
            val started = Robolectric.buildActivity(Class.forName(next.intent.component!!.className) as Class<Activity>, next.intent).setup().get()
            if (next.requestCode >= 0) {
                // A screen opened for a result hands its result back to the one that opened it.
                shadowOf(activity).receiveResult(next.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
            } else {
                activity = started
            }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
