/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived first restarts
 * observing on the tracker when background tracking is enabled. Next it shows a notification for
 * the message's notification part. It then runs the remote command named by the data key
 * "command", with optional "param". Finally it routes the data key "type" to a handler that builds
 * a LoaderActivity intent carrying a deep link and posts a notification through
 * handleNotification. New tokens go to App.updateFcmToken.
 */
package co.lanrivex.trackingcore.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.model.NotificationType
import co.lanrivex.trackingcore.model.PostType
import co.lanrivex.trackingcore.model.Pong
import co.lanrivex.trackingcore.model.RemoteCommand
import co.lanrivex.trackingcore.model.RemoteCommand.*
import co.lanrivex.trackingcore.model.requestPerofrmCheckOutEvent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class LanrivexMessagingService : FirebaseMessagingService() {

    /**
     * "a;b" becomes Pair("a", "b"). Null input, empty input, or any split count other than two
     * ("a" or "a;b;c") gives null.
     */
    private fun parseChangeCommandParam(param: String?): Pair<String, String>? {
        if (param == null || param.isEmpty()) {
            return null
        }

        val splitted = param.split(";")
        if (splitted.size != 2) {
            return null;
        }

        return Pair(splitted[0], splitted[1])
    }

    private fun handleAutoCheckout() {
        val currentAppState = App.get().appState
        // An appState that is null or anything but 0 sends CHECKOUT to OnGoingTrackingService.
        // Only a state of exactly 0 clears isCheckedIn locally and posts a checkout request with
        // reason "autoCheckout".
        if (currentAppState == null || currentAppState != 0) {
            OnGoingTrackingService.runCommand(App.get(), OnGoingTrackingService.Companion.ServiceCommand.CHECKOUT)
        } else {
            App.get().myuser.isCheckedIn = false
            EventBus.getDefault().post(requestPerofrmCheckOutEvent("autoCheckout"))
        }
    }

    private fun handleCommand(commandName: String, param: String?) {
        try {
            // Any exception from the name lookup or from a handler is caught below and logged, so
            // a bad command does not end message handling. One example is toInt on a non-numeric
            // SET_CONFIG param.
            val command = RemoteCommand.fromName(commandName)
            when (command) {
                // Both refresh commands reread the user from the database with an empty callback.
                REFRESH_USER, REFRESH_BEACONS -> handleRefreshBeacons()
                DISABLE_TRACKING -> toggleTracking(false)
                ENABLE_TRACKING -> toggleTracking(true)
                REFRESH_CONFIG -> App.get().fetchConfig()
                CHECKOUT -> handleAutoCheckout()
                PING -> handlePingResponse()
                SET_CONFIG -> {
                    // The number is stored before the fetch starts. A null param leaves the stored
                    // number unchanged and only refetches.
                    param?.let { PersistentData.configurationSetNumber = it.toInt() }
                    App.get().fetchConfig()
                }
                RemoteCommand.UNKNOWN -> Logger.d("Unknown command: $command")
                else -> {}
            }
        } catch (e: Throwable) {
            Logger.e("RemoteCommand error",e)
        }
    }

    private fun handlePingResponse() {
        // Launched in GlobalScope on the main dispatcher, so it runs after this callback returns.
        // The pong is built only once waitForUserWithTimeOut returns.
        GlobalScope.launch(Dispatchers.Main) {
            App.get().waitForUserWithTimeOut()
            val pong = Pong(
                    App.get().userId,
                    App.get().myuser.name,
                    "2.244",
                    App.get().currentSiteName,
                    null
            )

            // Each ping adds a new document to the pongs collection; failures are only logged.
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.PONGS)
                    .add(pong)
                    .addOnSuccessListener { Logger.d("Pong added") }
                    .addOnFailureListener { Logger.e("Failed to add pong") }
        }
    }

    private fun toggleTracking(enabled: Boolean) {
        App.get().toggleBackgroundService(enabled)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("From: ${remoteMessage.from}")

        // Runs before any notification or command handling, for every incoming message.
        if (PersistentData.backgroundTrackingEnabled) {
            wakeUpTracking()
        }

        remoteMessage.notification?.let {
            // A notification whose title and body are both null or empty is logged and not shown.
            // One non-empty field is enough to show it.
            if (it.title.isNullOrEmpty() && it.body.isNullOrEmpty()) {
                Logger.e("Notification missing elements ")
            } else {
                Logger.d("Notifcation title=: ${it.title} , body=${it.body}")
                showNortification(it)
            }
        }

        if (remoteMessage.data.isNotEmpty()) {
            Logger.d("Message data payload: " + remoteMessage.data)
            if (remoteMessage.data.containsKey("command")) {
                // The containsKey check makes !! hold here. "param" may be absent and is then
                // passed as null.
                val remoteCommand = remoteMessage.data["command"]!!
                handleCommand(remoteCommand, remoteMessage.data["param"])
            }
            // "command" and "type" are independent, so a message carrying both runs the command
            // and then the type handler.
            remoteMessage.data["type"]?.let {
                when (NotificationType.fromName(it)) {
                    NotificationType.SafetyAlert -> handleSafetyAlertNotification(remoteMessage)
                    NotificationType.PostReported -> handlePostReportedNotification(remoteMessage)
                    NotificationType.DensityViolationAlert -> handleDensityViolationAlert(remoteMessage)
                    NotificationType.UserAccessRequest -> handleUserAccessRequestNotification(remoteMessage)
                    // UserAccessApproved produces no notification.
                    NotificationType.UserAccessApproved -> {}
                }
            }
        }
    }

    private fun handleDensityViolationAlert(remoteMessage: RemoteMessage) {
        val intent = Intent(this, LoaderActivity::class.java)
        val areaId = remoteMessage.data["areaId"]
        // Missing keys interpolate as the text "null", e.g. "Density violation in null".
        val allowedDensity = remoteMessage.data["allowedDenistyValue"]
        intent.putExtra("deepLink", getString(R.string.ACCESS_REQUEST_DEEP_LINK_URI))
        handleNotification("Density violation in $areaId",
                "Only $allowedDensity people are allowed to be there at the same time",
                intent)
    }

    private fun handleUserAccessRequestNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, LoaderActivity::class.java)
        intent.putExtra("deepLink", getString(R.string.ACCESS_REQUEST_DEEP_LINK_URI))
        handleNotification(getString(R.string.notification_user_access_request_title),
                getString(R.string.notification_body),
                intent)
    }

    private fun handleSafetyAlertNotification(remoteMessage: RemoteMessage) {
        Logger.d("handleSafetyAlertNotification() ${remoteMessage.data}")
        // postIds holds ids joined by ';', so "a;b" becomes [a, b]. A missing key throws here, and
        // this path has no try/catch.
        val postIds = remoteMessage.data[NOTIFICATION_SAFETY_POSTS_IDS_KEY]!!
        val postIdsList = postIds.split(";")
        // Suppressed only when every incoming id is already stored. With stored [a, b, c], "a;b"
        // returns early but "a;d" shows the alert. A null stored list never suppresses.
        if (PersistentData.getSafetyNotificationIds()?.containsAll(postIdsList) == true) {
            return
        }
        val intent = Intent(this, LoaderActivity::class.java)
        intent.putExtra("deepLink", getString(R.string.SAFETY_ALERT_HANDLER_DEEP_LINK_URI))

        // Stored before notifying, so a later message with the same ids is suppressed.
        PersistentData.setSafetyNotificationIds(postIdsList)
        handleNotification(getString(R.string.notification_safty_alert_title),
                getString(R.string.notification_body),
                intent)
    }

    private fun handleRefreshBeacons() {
        App.get().readUserFromDB {}
    }

    private fun wakeUpTracking() {
        App.get().tracker.restartObserving()
    }

    private fun showNortification(notification: RemoteMessage.Notification) {
        val intent = Intent(this, LoaderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this pending intent fire only once. Because the fixed id 123 is
        // reused, each plain notification replaces the previous one.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)

        // The same channel id is used by handleNotification.
        val channelId = "com.gendatech.lanrivex"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val nid = 123
        notificationManager.notify(nid /* ID of notification */, notificationBuilder.build())
    }

    private fun handlePostReportedNotification(remoteMessage: RemoteMessage) {
        Logger.d("handlePostReportedNotification() ${remoteMessage.data}")

        // First get the right handler
        val intent = Intent(this, LoaderActivity::class.java)
        val postTypeStr = remoteMessage.data["postType"]!!
        // MATERIAL and any type not listed return without a notification.
        val postType = PostType.fromName(postTypeStr)
        val deepLinkHandler = when (postType) {
            PostType.MATERIAL -> {
                Logger.d("Ignored this noitfication")
                return
            }
            PostType.ROADBLOCK -> getString(R.string.ROADBLOCK_ALERT_HANDLER_DEEP_LINK_URI)
            PostType.SAFETY -> getString(R.string.SAFETY_ALERT_HANDLER_DEEP_LINK_URI)
            else -> return
        }
        // Stops when the deep-link resource is blank.
        if (deepLinkHandler.isBlank()) {
            return
        }
        intent.putExtra("deepLink", deepLinkHandler)

        // Then set the actual post id, is it exists
        remoteMessage.data["postId"]?.let { intent.putExtra("postId", it) }

        // Finally, fire the notification
        handleNotification(getString(R.string.notification_post_reported_title),
                getString(R.string.notification_body),
                intent)
    }

    private fun handleNotification(title: String, body: String, intent: Intent = Intent()) {
        // Every pending intent from this method uses request code 0 and targets LoaderActivity.
        // FLAG_UPDATE_CURRENT therefore overwrites the deep link and postId extras of an earlier
        // matching intent.
        val pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = "com.gendatech.lanrivex"
        val notification = NotificationCompat.Builder(this, channelId)
                .setOngoing(false)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(5)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

        // Get an instance of the NotificationManager service
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Id 0 differs from the 123 used by showNortification. A data-driven alert therefore
        // replaces only the previous data-driven alert, not a plain notification.
        val id = 0
        notificationManager.notify(id, notification)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Logger.d("New push toekn received")
        // Each refreshed token is passed straight to App, which handles storing or uploading it.
        App.get().updateFcmToken(newToken)
    }

    companion object {
        const val NOTIFICATION_SAFETY_POSTS_IDS_KEY = "postIds"
    }
}
