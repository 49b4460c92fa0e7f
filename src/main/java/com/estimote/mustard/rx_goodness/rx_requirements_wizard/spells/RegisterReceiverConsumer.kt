/*
 * Registers a Bluetooth state receiver as a side effect of an Rx stream item, listening for
 * adapter state-change broadcasts.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import io.reactivex.functions.Consumer

internal class RegisterReceiverConsumer<T>(
    private val receiver: AndroidThingsBluetoothEnabledFulfillRequirementSpell.Companion.BluetoothStateReceiver,
    private val context: Context) : Consumer<T> {

  /**
   * The emitted item is ignored; every call registers the same receiver again.
   */
  override fun accept(t: T) {
    context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
  }

}
