/*
 * Receives activity-transition results from Google Play services location and stores a text entry
 * for each bicycle, walking or running transition. onReceive unpacks the ActivityTransitionResult
 * from the intent extra. processTransitionResult then walks its events in order, and
 * onDetectedTransitionEvent filters them by activity type. saveTransition formats each accepted
 * event with createTranstionString, logs it and passes it to PersistentData.saveLastKnownActivity.
 */
package co.lanrivex.trackingcore.recivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransitionRecognitionReceiver : BroadcastReceiver() {
    /**
     * Assigned on every onReceive; reading it before the first broadcast throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private fun onDetectedTransitionEvent(transitionEvent: ActivityTransitionEvent) {
        val activityType = transitionEvent.activityType
        when (activityType) {
            // STILL, IN_VEHICLE, ON_FOOT and any other type fall through the when and are neither
            // logged nor saved.
            DetectedActivity.ON_BICYCLE, DetectedActivity.WALKING, DetectedActivity.RUNNING -> saveTransition(transitionEvent)
        }
    }

    private fun saveTransition(event: ActivityTransitionEvent) {
        val msg = createTranstionString(event)
        Logger.d(msg)
        PersistentData.saveLastKnownActivity(createTranstionString(event))
    }

    /**
     * For a WALKING enter event built at 14:05:09 this gives "Transition: WALKING (ENTER)
     * 14:05:09" plus two newlines. The time comes from the device clock when the string is built,
     * not from the event itself.
     */
    fun createTranstionString(activity: ActivityTransitionEvent): String {
        val builder = StringBuilder()
        builder.append("Transition: ")
        builder.append(toActivityString(activity.activityType))
        builder.append(" (")
        builder.append(toTransitionType(activity.transitionType)).append(")")
        builder.append("   ")
        builder.append(
            SimpleDateFormat("HH:mm:ss", Locale.US).format(
                Date()
            )
        )
        builder.append("\n")
        builder.append("\n")
        return builder.toString()
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Throws NullPointerException if the system delivers a null context.
        mContext = context!!

        Log.d("TransitionReceiver", "onReceive")
        // Intents without the transition-result extra are only logged and otherwise ignored.
        if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
            val result: ActivityTransitionResult? = if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
                null
            } else {
                // Rebuilds the result with ActivityTransitionResult.CREATOR; a null result skips
                // processing.
                SafeParcelableSerializer.deserializeFromIntentExtra(
                    intent,
                    "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT",
                    ActivityTransitionResult.CREATOR
                )
            }

            if (result != null) {
                processTransitionResult(result)
            }

        }
    }

    fun processTransitionResult(result: ActivityTransitionResult) {
        for (event in result.transitionEvents) {
            onDetectedTransitionEvent(event)
        }
    }

    /**
     * Any code not listed, including TILTING or UNKNOWN codes, maps to "UNKNOWN".
     */
    fun toActivityString(activity: Int): String {
        when (activity) {
            DetectedActivity.STILL -> return "STILL"
            DetectedActivity.ON_BICYCLE -> return "ON_BICYCLE"
            DetectedActivity.IN_VEHICLE -> return "IN_VEHICLE"
            DetectedActivity.ON_FOOT -> return "ON_FOOT"
            DetectedActivity.WALKING -> return "WALKING"
            DetectedActivity.RUNNING -> return "RUNNING"
        }
        return "UNKNOWN"
    }

    fun toTransitionType(transitionType: Int): String {
        when (transitionType) {
            ActivityTransition.ACTIVITY_TRANSITION_ENTER -> return "ENTER"
            ActivityTransition.ACTIVITY_TRANSITION_EXIT -> return "EXIT"
        }
        return "UNKNOWN"
    }

}
