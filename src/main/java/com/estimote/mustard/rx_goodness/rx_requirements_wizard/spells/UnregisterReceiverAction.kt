/*
 * Unregisters the Bluetooth state receiver when run, so cleanup can hang on a stream's completion
 * or disposal.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.content.Context
import io.reactivex.functions.Action

internal class UnregisterReceiverAction(
    private val receiver: AndroidThingsBluetoothEnabledFulfillRequirementSpell.Companion.BluetoothStateReceiver,
    private val context: Context) : Action {

  override fun run() {
    context.unregisterReceiver(receiver)
  }

}
