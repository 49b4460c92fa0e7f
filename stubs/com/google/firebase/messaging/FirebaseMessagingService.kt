// Stand-in for Firebase Cloud Messaging (not served): a message is delivered as Android delivers
// it, a service intent with the action com.google.firebase.MESSAGING_EVENT whose extras are the
// message (data keys as they are, the notification under gcm.notification.title / .body, the
// sender under from); the extra "token" alone delivers a new registration token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

class RemoteMessage(private val extras: Bundle) {
    class Notification(val title: String?, val body: String?)

    val from: String?
        get() = extras.getString("from")

    val data: Map<String, String>
        get() = extras.keySet()
            .filter { it != "from" && !it.startsWith("gcm.") && !it.startsWith("google.") }
            .associateWith { extras.get(it).toString() }

    val notification: Notification?
        get() = if (extras.containsKey("gcm.notification.title") || extras.containsKey("gcm.notification.body"))
            Notification(extras.getString("gcm.notification.title"), extras.getString("gcm.notification.body")) else null
}

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras ?: Bundle()
        if (intent?.action == ACTION_MESSAGING_EVENT) {
            val token = extras.getString("token")
            if (token != null && extras.size() == 1) onNewToken(token) else onMessageReceived(RemoteMessage(extras))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
