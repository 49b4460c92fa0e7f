/*
 * Receives a broadcast and only logs that it arrived, without reading the context or the intent.
 */
package co.lanrivex.trackingcore.tracker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.lanrivex.trackingcore.Logger

class TickBroadcastReciver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        Logger.d("TickBroadcastReciver.onReceive()")
    }
}
