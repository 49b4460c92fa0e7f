/*
 * Receives geofence transition broadcasts and acts only on the geofence whose request id matches
 * the user's site, reminding the user to check in after dwelling or to check out after leaving.
 * onReceive parses the event and defers it until the user is loaded, and dealWithGeofene then
 * filters by site and transition. The enter and exit handlers decide on a reminder using a counter
 * shared through App, then write a GeofenceTrigger record to Firestore. A reminder is allowed only
 * while the counter is zero, and this class only ever increments it.
 */
package co.lanrivex.trackingcore

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.model.GeofenceTrigger

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    /**
     * Serves as both the PendingIntent request code and the notification id, so a check-out
     * reminder replaces a visible check-in reminder and vice versa.
     */
    val notificationRequestCode = 987654

    override fun onReceive(context: Context?, intent: Intent) {

        Logger.d("GeofenceBroadcastReceiver.onReceive()")

        // If no event can be built from the intent, handling ends silently.
        val myEvent = GeofencingEvent.fromIntent(intent) ?: return

        if (myEvent.hasError()) {
            var errorMessage = "Geofence error code: ${myEvent.errorCode}"
            Logger.e(errorMessage)
            return
        }

        // When the user is not ready, the user load is awaited before the event is handled.
        if (App.get().isUserReady()) {
            dealWithGeofene(context, myEvent)
        } else {
            // the event is handled once the user loading is awaited
            GlobalScope.launch(Dispatchers.Main) {
                val user = App.get().waitForUserWithTimeOut()
                // Readiness is checked again after the wait, so if the wait ends without a ready
                // user, the event is dropped.
                if (App.get().isUserReady()) {
                    dealWithGeofene(context, myEvent)
                }
            }
        }
    }

    /**
     * Dwell counts as arrival and exit as departure. Any other transition, including a plain
     * enter, is logged as an error and to Crashlytics.
     */
    private fun dealWithGeofene(context: Context?, geofencingEvent: GeofencingEvent) {


        val geofenceTransition = geofencingEvent.geofenceTransition



        var relevantGeo : Geofence? = null
        // If several triggering geofences match the site id, the last one wins, and with no match
        // nothing happens.
        geofencingEvent.triggeringGeofences?.forEach {
            if (it.requestId == App.get().userSite.id) {
                relevantGeo = it
            }
        }

        relevantGeo?.let {
            when (geofenceTransition) {
                Geofence.GEOFENCE_TRANSITION_DWELL -> {
                    handleGeofenceEnter(context!!)
                }
                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    handleGeofenceExit(context!!)
                }
                else -> {
                    val msg = "Something went batshit crazy: $geofenceTransition"
                    Logger.e(msg)
                    FirebaseCrashlytics.getInstance().log(
                        "Geofence problem  $geofenceTransition"
                    )
                }
            }
        }

    }

    private fun handleGeofenceEnter(context: Context) {
        var showNotification = false
        // A check-in reminder applies only when the user is not checked in, and it is shown only
        // while the counter is still zero.
        if (!App.get().myuser.isCheckedIn) {
            showNotification = if (App.get().gerefenceNotificationCounter == 0) {
                showCheckinReminder(context)
                App.get().gerefenceNotificationCounter++
                true
            } else {
                Logger.d("Not showing notification because it was already shown")
                false
            }
        } else {
            Logger.d("Geofence enter trigger but user is checked in")
        }

        // The trigger is recorded whether or not a reminder was shown, and showNotification says
        // which.
        logGeofenceEventToFirebase("onEnter", showNotification)

    }

    private fun handleGeofenceExit(context: Context) {
        var showNotification = false
        // Mirrors the enter case: a check-out reminder needs the user to be checked in and shares
        // the same counter, so an earlier check-in reminder blocks it.
        if (App.get().myuser.isCheckedIn) {
            showNotification = if (App.get().gerefenceNotificationCounter == 0) {
                showCheckoutReminder(context)
                App.get().gerefenceNotificationCounter++
                true
            } else {
                Logger.d("Not showing notification because it was already shown")
                false
            }
        } else {
            Logger.d("Geofence exit trigger but user is checked out")
        }

        logGeofenceEventToFirebase("onExit", showNotification)
    }

    /**
     * Writes a geofence trigger record for the current user to Firestore.
     */
    private fun logGeofenceEventToFirebase(
        event: String,
        showNotification: Boolean
    ) {

        Logger.d(event);

        // Copies the user's current fields into the record, including check-in state and the app
        // state as text.
        val user = App.get().myuser
        val obj = GeofenceTrigger(
            App.get().userId,
            user.name,
            user.userType,
            user.pushToken,
            user.isCheckedIn,
            event,
            showNotification,
            "${App.get().appState}",
            user.contractorName,
            user.vendorId,
            user.trade
        )

        // Calling document() with no argument creates a new auto-id document, so each trigger is a
        // separate record in the site-scoped collection.
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.GEOFENCES)
            .document()
            .set(obj)
            .addOnSuccessListener {
                Logger.d("GeofenceTrigger written succedfully")
            }
            .addOnFailureListener {
                Logger.e("failed to write geofend trigger", it)
            }
    }

    /**
     * Tapping the notification opens LoaderActivity. FLAG_UPDATE_CURRENT reuses a matching
     * PendingIntent and refreshes its extras, and auto-cancel removes the notification once it is
     * tapped.
     */
    fun showCheckinReminder(context: Context) {
        val notificationIntent = Intent(context, LoaderActivity::class.java)
        val contentIntent = PendingIntent.getActivity(
            context, notificationRequestCode,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder =
            NotificationCompat.Builder(
                context,
                "com.gendatech.lanrivex"
            )
                .run {
                    setSmallIcon(R.drawable.ic_notifcation_checkin)
                    setContentTitle(context.getString(R.string.notification_internal_checkin_geofence_reminder))
                    setContentText(context.getString(R.string.notification_internal_checkin_geofence_reminder_body))
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setContentIntent(contentIntent)
                    setAutoCancel(true)
                }

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationRequestCode, builder.build())


    }

    /**
     * Works like the check-in reminder but uses the check-out icon and texts, under the same
     * notification id.
     */
    fun showCheckoutReminder(context: Context) {
        val notificationIntent = Intent(context, LoaderActivity::class.java)
        val contentIntent = PendingIntent.getActivity(
            context, notificationRequestCode,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder =
            NotificationCompat.Builder(
                context,
                "com.gendatech.lanrivex"
            )
                .run {
                    setSmallIcon(R.drawable.ic_noitifcation_checkout)
                    setContentTitle(context.getString(R.string.notification_internal_checkout_geofence_reminder))
                    setContentText(context.getString(R.string.notification_internal_checkout_geofence_reminder_body))
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setContentIntent(contentIntent)
                    setAutoCancel(true)
                }

        val notificationManager =
            NotificationManagerCompat.from(context)
        notificationManager.notify(notificationRequestCode, builder.build())
    }
}
