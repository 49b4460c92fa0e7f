/*
 * Checks the BLUETOOTH and BLUETOOTH_ADMIN permissions without ever prompting the user. fulfill
 * reports the requirement as fulfilled in both outcomes. When a permission is missing, the only
 * trace is a logged warning that it will be granted after a reboot.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement
import io.reactivex.Single

internal class AndroidThingsBluetoothPermissionFulfillRequirement(
        private val androidVersion: Int
) : FulfillRequirementSpell {
    private val REQUIREMENT_TYPE = Requirement.BLUETOOTH_PERMISSIONS_NOT_GRANTED

    private fun hasBluetoothPermission(context: Context, androidVersion: Int): Boolean {
        // Below M the check always passes. From M both permissions must be granted, and one alone
        // gives false.
        if (androidVersion >= Build.VERSION_CODES.M) {
            val bluetoothPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
            val bluetoothAdminPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN)
            return bluetoothPermission == PackageManager.PERMISSION_GRANTED
                    && bluetoothAdminPermission == PackageManager.PERMISSION_GRANTED
        } else return true
    }

    override fun fulfill(context: Context): Single<SpellResult> {
        return if (hasBluetoothPermission(context, androidVersion)) {
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        } else {
            // The result below is the same as in the granted branch, so callers cannot tell from
            // SpellResult that a permission is missing; only this log line shows it.
            Log.w("EstimoteWizard", "Unable to scan - bluetooth permission will be granted on the next device reboot. Please reboot your device.")
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        }
    }
}
