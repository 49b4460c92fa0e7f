/*
 * Checks location permission without prompting the user. fulfill returns a fulfilled SpellResult
 * whether or not the permission is granted, and logs a reboot warning when it is missing.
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

internal class AndroidThingsLocationPermissionFulfillRequirementSpell(
        private val androidVersion: Int
) : FulfillRequirementSpell {
    private val REQUIREMENT_TYPE = Requirement.LOCATION_PERMISSION_NOT_GRANTED

    private fun hasAnyLocationPermission(context: Context, androidVersion: Int): Boolean {
        // Either fine or coarse location is enough. For example, coarse granted with fine denied
        // gives true. Below M the check always passes.
        if (androidVersion >= Build.VERSION_CODES.M) {
            val fineLocationPermissionCheckResult = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseLocationPermissionCheckResult = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            return (fineLocationPermissionCheckResult == PackageManager.PERMISSION_GRANTED || coarseLocationPermissionCheckResult == PackageManager.PERMISSION_GRANTED)
        } else return true
    }

    override fun fulfill(context: Context): Single<SpellResult> {
        return if (hasAnyLocationPermission(context, androidVersion)) {
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        } else {
            // No permission request is made here; this warning is the only effect of the
            // missing-permission branch.
            Log.w("EstimoteWizard", "Unable to scan - location permission will be granted on the next device reboot. Please reboot your device.")
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        }
    }
}
