package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.content.Context
import io.reactivex.functions.Action as a_2

/**
 * Unregisters the receiver when run is called, for hooks that pass no value.
 */
internal class UnregisterReceiverAction(
    private val receiver: AndroidThingsBluetoothEnabledFulfillRequirementSpell.Companion.BluetoothStateReceiver,
    private val context: Context) : a_2 {

  override fun run() {
    context.unregisterReceiver(receiver)
  }

}
