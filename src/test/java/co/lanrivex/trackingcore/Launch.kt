package co.lanrivex.trackingcore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.lanrivex.trackingcore.activities.LoaderActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): opens the launcher activity as Android would, follows the
 * activities it starts, and prints each one reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(LoaderActivity::class.java).setup().get()
        repeat(10) {
            ShadowLooper.idleMainLooper()
            println("Activity reached: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  shows: $it") }
            val next = shadowOf(activity).nextStartedActivity ?: return
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
