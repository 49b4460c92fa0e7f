/*
 * Checks whether the Bluetooth adapter is on. If it is not, the code switches it on
 * programmatically and waits for the system's state broadcast, without asking the user. fulfill
 * returns a fulfilled result at once when the adapter is already enabled. Otherwise
 * enableBluetooth subscribes a timed wait on BluetoothStateReceiver before calling enable(), and
 * that wait's completion or failure decides the outcome of the Single. The timeout length and unit
 * come from the constructor and apply to each attempt.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit

internal class AndroidThingsBluetoothEnabledFulfillRequirementSpell(
        private val androidVersion: Int,
        private val enableBluetoothTimeout: Long,
        private val enableBluetoothTimeoutUnit: TimeUnit
) : FulfillRequirementSpell {

    companion object {
        /**
         * Turns the adapter state broadcast into a one-shot signal. completion completes the first
         * time a broadcast carries STATE_ON. Intermediate states such as turning on, null intents
         * and missing extras are ignored, so only a fully enabled adapter ends the wait.
         */
        class BluetoothStateReceiver : BroadcastReceiver() {

            val completion = CompletableSubject.create()

            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.extras?.let {
                    with(it) {
                        val state = getInt(BluetoothAdapter.EXTRA_STATE)
                        if (state == BluetoothAdapter.STATE_ON) {
                            completion.onComplete()
                        }
                    }
                }
            }

        }
    }

    private val REQUIREMENT_TYPE = Requirement.BLUETOOTH_DISABLED

    private fun isBluetoothEnabled(context: Context): Boolean {
        // Below JELLY_BEAN_MR2 this reports disabled, which sends fulfill into enableBluetooth,
        // where the same version check ends in the "not available" error.
        if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            return bluetoothAdapter != null && bluetoothAdapter.isEnabled
        } else return false
    }

    private fun waitForBluetoothToEnable(context: Context, enableBluetoothTimeout: Long, enableBluetoothTimeoutUnit: TimeUnit): Completable {
        // A new receiver is created on each call, so each wait has its own subject and its own
        // registration.
        val receiver = BluetoothStateReceiver()
        // The receiver is registered only on subscribe and unregistered on completion, timeout
        // error or dispose, so each subscription owns one registration.
        return receiver.completion
                .timeout(enableBluetoothTimeout, enableBluetoothTimeoutUnit, Schedulers.computation())
                .doOnSubscribe { context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)) }
                .doOnComplete { context.unregisterReceiver(receiver) }
                .doOnError { context.unregisterReceiver(receiver) }
                .doOnDispose { context.unregisterReceiver(receiver) }
    }

    private fun enableBluetooth(context: Context): Single<SpellResult> {
        return Single.create { emitter: SingleEmitter<SpellResult> ->
            if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val bluetoothAdapter = bluetoothManager.adapter
                if (bluetoothAdapter != null) {
                    // The wait is subscribed before enable() runs, and subscribing registers the
                    // receiver, so the STATE_ON broadcast cannot arrive before anything is
                    // listening. The Single succeeds if that broadcast arrives within the timeout.
                    waitForBluetoothToEnable(context, enableBluetoothTimeout, enableBluetoothTimeoutUnit)
                            .subscribe(
                                        { emitter.onSuccess(SpellResult(true, REQUIREMENT_TYPE)) },
                                        TimeoutHandler(emitter)
                                )
                    bluetoothAdapter.enable()
                } else {
                    // Reached when the manager returns no adapter; in that case no receiver is
                    // registered and enable() is never called.
                    emitter.onError(IllegalStateException("Unable to get Bluetooth adapter. It seems that the Bluetooth is turned OFF on this device, or bluetooth service is not running."))
                }
            } else {
                emitter.onError(IllegalStateException("Bluetooth LE is not available on the device."))
            }
        }
    }

    override fun fulfill(context: Context): Single<SpellResult> {
        return if (isBluetoothEnabled(context)) {
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        } else {
            enableBluetooth(context)
        }
    }

    /**
     * Receives every error from the wait, not only the timeout, and reports each one as the same
     * timeout IllegalStateException, without the original throwable.
     */
    private class TimeoutHandler(private val emitter: SingleEmitter<SpellResult>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            emitter.onError(IllegalStateException("Timeout while waiting for bluetooth to turn on."          ))
        }
    }

}
