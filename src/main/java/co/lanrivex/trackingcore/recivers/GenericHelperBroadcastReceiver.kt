/*
 * Handles two notification actions sent as broadcasts. The check-in action posts a sticky check-in
 * event stamped with the current time and then opens LoaderActivity, and the stop action asks App
 * to stop the tracking service. Other actions are only logged.
 */
package co.lanrivex.trackingcore.recivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.model.OnPerformCheckinStickyEvent

import org.greenrobot.eventbus.EventBus

class GenericHelperBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("GenericHelperBroadcastReceiver.onReceive() action=${intent.action}")
        if (intent.action == ACTION_STOP_CHECKIN_NOTIFICATION) {
            App.get().stopTrackingService()
        }
        when (intent.action) {
            ACTION_CHECKIN_FROM_NOTIFICATION -> perfromSilentChecking(context)
            ACTION_STOP_CHECKIN_NOTIFICATION -> App.get().stopTrackingService()
        }
    }


    private fun perfromSilentChecking(context: Context) {
        Logger.d("perfromSilentChecking() Not suppoerted yet")
        // The event is posted sticky, so a subscriber that registers later, after LoaderActivity
        // starts, still receives it.
        EventBus.getDefault()
                .postSticky(
                        OnPerformCheckinStickyEvent(System.currentTimeMillis())
                )

        val intent = Intent(context, LoaderActivity::class.java)
        // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start an
        // activity from here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    companion object {
        /**
         * An intent matches only when its action equals one of these strings exactly.
         */
        const val ACTION_STOP_CHECKIN_NOTIFICATION = "REMOVE_CHECKIN_REMINDER"
        const val ACTION_CHECKIN_FROM_NOTIFICATION = "CHECKIN_FROM_NOTIFICATION"
    }
}
