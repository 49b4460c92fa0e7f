/*
 * Unregisters the Bluetooth state receiver for any received item, ignoring the item itself, e.g.
 * on success or error.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.content.Context
import io.reactivex.functions.Consumer

internal class UnregisterReceiverConsumer<T>(
    private val receiver: AndroidThingsBluetoothEnabledFulfillRequirementSpell.Companion.BluetoothStateReceiver,
    private val context: Context) : Consumer<T> {

  override fun accept(t: T) {
    context.unregisterReceiver(receiver)
  }

}
