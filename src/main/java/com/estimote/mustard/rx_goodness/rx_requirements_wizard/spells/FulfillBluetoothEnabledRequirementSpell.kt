/*
 * Checks whether Bluetooth is on. If not, it launches the system enable-Bluetooth request through
 * RxActivityResult and maps the returned activity result to a SpellResult. The user decides, and a
 * refusal yields a false result rather than an error.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement
import io.reactivex.Single
import io.reactivex.functions.Function

internal class FulfillBluetoothEnabledRequirementSpell(private val androidVersion: Int) : FulfillRequirementSpell {
    private val REQUIREMENT_TYPE = Requirement.BLUETOOTH_DISABLED
    /**
     * Sent with the intent and checked again in wasBluetoothEnabled; a result carrying any other
     * request code counts as not enabled.
     */
    private val REQUEST_ENABLE_BLUETOOTH = 1234

    private fun isBluetoothEnabled(context: Context): Boolean {
        // Below JELLY_BEAN_MR2 this always reports disabled, so the system enable request is
        // always launched on those versions.
        if (androidVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            return bluetoothAdapter != null && bluetoothAdapter.isEnabled
        } else return false
    }

    private fun wasBluetoothEnabled(result: RxActivityResult.Result): Boolean {
        // Both conditions must hold. For example, requestCode 1234 with RESULT_OK gives true,
        // while requestCode 1234 with RESULT_CANCELED gives false.
        return result.requestCode == REQUEST_ENABLE_BLUETOOTH && result.resultCode == Activity.RESULT_OK
    }

    override fun fulfill(context: Context): Single<SpellResult> {
        return if (isBluetoothEnabled(context)) {
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            RxActivityResult(context)
                    .startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH)
                    .map(Function(::wasBluetoothEnabled))
                    .map { wasUserEnabledBluetooth ->
                        SpellResult(wasUserEnabledBluetooth, REQUIREMENT_TYPE)
                    }
        }
    }
}
