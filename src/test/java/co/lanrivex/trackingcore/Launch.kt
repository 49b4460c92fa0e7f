package co.lanrivex.trackingcore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): opens the launcher activity as Android would, follows the
 * activities it starts, and prints each one reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        Harness.signedIn(System.getProperty("auth.uid"), System.getProperty("auth.phone"), System.getProperty("firestore.seed") ?: "stubs/sample-data.json")
        var activity: Activity = Harness.launch()
        repeat(6) {
            // The screen settles first (answers to what it asked for included), then its texts are printed.
            val next = Harness.next(activity)
            println("Activity reached: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  shows: $it") }
            activity = Harness.open(next ?: return)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
