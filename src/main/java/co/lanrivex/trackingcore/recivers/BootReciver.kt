/*
 * Receives broadcasts and only logs the received action; it starts no service and changes no
 * stored state.
 */
package co.lanrivex.trackingcore.recivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.lanrivex.trackingcore.Logger

class BootReciver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("BootReciver.onReceive(). action=${intent.action}")
    }
}
