/*
 * Checks for location permission. If neither fine nor coarse is granted, it starts
 * RequestPermissionActivity through RxActivityResult to ask for coarse location with a rationale,
 * then turns the activity's result code into a SpellResult. A denial produces SpellResult(false)
 * rather than an error, and an already granted permission skips the activity entirely.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.estimote.mustard.R
import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequestPermissionActivity
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement
import io.reactivex.Single
import io.reactivex.functions.Function

internal class FulfillLocationPermissionRequirementSpell(
        private val androidVersion: Int
) : FulfillRequirementSpell {

    companion object {
        /**
         * Only the result code is compared and the request code is ignored. Any result code other
         * than PERMISSION_GRANTED_RESULT maps to false.
         */
        private object PermissionGrantedMapper : Function<RxActivityResult.Result, Boolean> {
            override fun apply(result: RxActivityResult.Result): Boolean {
                return result.resultCode == RequestPermissionActivity.PERMISSION_GRANTED_RESULT
            }
        }
    }

    private val REQUIREMENT_TYPE = Requirement.LOCATION_PERMISSION_NOT_GRANTED

    private fun createIntent(context: Context): Intent {
        // The title, the rationale message and the platform OK label are read from resources on
        // each call. The OK label is used for the button that launches the system permission
        // dialog, and all three are passed to RequestPermissionActivity.createIntent.
        val permissionRequestTitle = context.resources.getString(R.string.requesting_location_permission)
        val permissionRequestMessage = context.resources.getString(R.string.requesting_location_access_rationale)
        val launchSystemDialogTitle = context.resources.getString(android.R.string.ok)
        // Only coarse location is requested, which satisfies the check because
        // hasAnyLocationPermission accepts either fine or coarse.
        return RequestPermissionActivity.createIntent(context, Manifest.permission.ACCESS_COARSE_LOCATION, permissionRequestTitle, permissionRequestMessage, launchSystemDialogTitle)
    }

    private fun hasAnyLocationPermission(context: Context, androidVersion: Int): Boolean {
        // Either permission satisfies the check. Below M it always passes, so no activity is
        // started.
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
            val intent = createIntent(context)
            val activityResult = RxActivityResult(context)
            activityResult.startActivityForResult(intent, RequestPermissionActivity.REQUEST_CODE)
                    .map(PermissionGrantedMapper)
                    .map { SpellResult(it, REQUIREMENT_TYPE) }
        }
    }

}
