/*
 * Subscribes to Google Play services activity-transition updates for entering and leaving five
 * activity types: still, walking, in vehicle, on bicycle and running. Updates are delivered as
 * broadcasts to TransitionRecognitionReceiver. startTracking stores the context and sends the
 * request. Because the request is an asynchronous Task, isStarted turns true only in its success
 * callback. stopTracking checks that flag before removing updates with the same PendingIntent, and
 * the removal's success callback then cancels that intent. The callbacks live in the companion
 * object and receive the recognizer explicitly.
 */
package co.lanrivex.trackingcore.tracker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.recivers.TransitionRecognitionReceiver

import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity

class ActivityRecognizer {
    /**
     * Set to true only by the launch success callback; while it is false, stopTracking does
     * nothing, so a stop issued before the request completes, or after it failed, has no effect.
     */
    private var isStarted: Boolean = false;

    /**
     * Kept so that removal targets the same intent the request registered; isStarted guards every
     * read, so the field is always initialized when used.
     */
    private lateinit var pendingIntent: PendingIntent;

    /**
     * Assigned by startTracking and read by both launchTransitionsTracker and stopTracking, so
     * startTracking must run first.
     */
    private lateinit var context: Context;

    /**
     * Registers for enter and exit transitions of the tracked activity types; the updates are
     *   delivered to TransitionRecognitionReceiver.
     */
    private fun launchTransitionsTracker() {

        // Filled with ten entries, one enter and one exit for each of the five activity types, in
        // that paired order.
        val transitions: MutableList<ActivityTransition> = ArrayList();

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.STILL)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.STILL)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.WALKING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.WALKING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.IN_VEHICLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.IN_VEHICLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.ON_BICYCLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.ON_BICYCLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.RUNNING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build()
            );

        transitions
            .add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.RUNNING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build()
            );

        val request = ActivityTransitionRequest(transitions);

        val client: ActivityRecognitionClient = ActivityRecognition.getClient(context);

        val intent = Intent(context, TransitionRecognitionReceiver::class.java)
        // Stored in the field rather than a local variable, because stopTracking must pass this
        // same intent to removeActivityTransitionUpdates.
        pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            0


        );
        val task = client.requestActivityTransitionUpdates(
            request,
            pendingIntent
        );

        // Passes this so the static companion callbacks can update this particular instance.
        task.addOnSuccessListener { v -> onLaunchTrackingSuccess(this, v) };
        task.addOnFailureListener { e -> onLaunchTrackingFailure(e) };

    }

    /**
     * Sets the context before launching, because launchTransitionsTracker reads it to get the
     * client and build the intent.
     */
    fun startTracking(context: Context){
        this.context = context;
        launchTransitionsTracker()
    }


    /**
     * Unregister for activity transitions and remove the pending intent (unsubscribe).
     */
    fun stopTracking() {
        if (isStarted) {
            val client: ActivityRecognitionClient = ActivityRecognition.getClient(context);
            val task = client.removeActivityTransitionUpdates(pendingIntent)

            task.addOnSuccessListener { v -> onStopTrackingSuccess(this, v) }
                .addOnFailureListener { e -> onStopTrackingFailure(e) };
        }
    }

    companion object {
        private fun onStopTrackingFailure(e: Exception) {
            Logger.e("Transitions could not be unregistered: $e");
        }

        private fun onStopTrackingSuccess(recognizer: ActivityRecognizer, v: Void?) {
            // Cancels the intent only after the service confirms removal, so it is never cancelled
            // while updates are still registered.
            recognizer.pendingIntent.cancel();
        }

        private fun onLaunchTrackingFailure(e: Exception) {
            Logger.e("launchTransitionsTracker()", e);
        }

        private fun onLaunchTrackingSuccess(recognizer: ActivityRecognizer, v: Void?) {
            recognizer.isStarted = true;
            Logger.d("Activity recognition started");
        }
    }
}
