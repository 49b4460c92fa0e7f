/*
 * Asks the user for one runtime permission named in the launching intent and reports the answer as
 * this activity's result. A caller builds the intent with createIntent, which stores the
 * permission name and three rationale texts as extras that the private getters read back. onCreate
 * either shows a rationale dialog first or asks at once. The system then calls
 * onRequestPermissionsResult, which sets PERMISSION_GRANTED_RESULT or PERMISSION_DENIED_RESULT and
 * finishes the activity.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.estimote.mustard.R

class RequestPermissionActivity : Activity(), ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        /**
         * All four strings are stored on every call, but the three rationale texts are read only
         * when the platform says a rationale should be shown.
         */
        fun createIntent(context: Context,
                         permissionToRequest: String,
                         rationaleTitleText: String,
                         rationaleMessageText: String,
                         rationalePositiveButtonText: String): Intent {
            return Intent(context, RequestPermissionActivity::class.java)
                    .putExtra(PERMISSION_TO_REQUEST_KEY, permissionToRequest)
                    .putExtra(RATIONALE_TITLE_KEY, rationaleTitleText)
                    .putExtra(RATIONALE_MESSAGE_KEY, rationaleMessageText)
                    .putExtra(RATIONALE_POSITIVE_BUTTON_KEY, rationalePositiveButtonText)
        }

        val REQUEST_CODE = 666

        private val PERMISSION_TO_REQUEST_KEY = "PERMISSION_TO_REQUEST"
        private val RATIONALE_TITLE_KEY = "rationale_title"
        private val RATIONALE_MESSAGE_KEY = "rationale_message"
        private val RATIONALE_POSITIVE_BUTTON_KEY = "rationale_positive_button"

        /**
         * These are plain result codes for setResult. 0 has the same value as
         * Activity.RESULT_CANCELED, which a caller also receives when the activity closes without
         * setting a result.
         */
        val PERMISSION_DENIED_RESULT = 0
        val PERMISSION_GRANTED_RESULT = 1

        /**
         * This code is sent with each requestPermissions call here. onRequestPermissionsResult
         * does not compare against it and matches by permission name instead.
         */
        private val REQUEST_PERMISSION_CODE = 1001

        private fun getPermission(wrappedIntent: Intent) =
                wrappedIntent.getStringExtra(PERMISSION_TO_REQUEST_KEY)

        private fun getRationaleTitle(wrappedIntent: Intent) =
                wrappedIntent.getStringExtra(RATIONALE_TITLE_KEY)

        private fun getRationaleMessage(wrappedIntent: Intent) =
                wrappedIntent.getStringExtra(RATIONALE_MESSAGE_KEY)

        private fun getRationalePositiveButton(wrappedIntent: Intent) =
                wrappedIntent.getStringExtra(RATIONALE_POSITIVE_BUTTON_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val wrappedIntent = intent
        // This is true when the user has denied this permission before but has not blocked further
        // prompts, so the rationale dialog is shown first.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, getPermission(wrappedIntent))) {
            // The positive button and cancelling the dialog both send the same request, so the
            // system prompt follows either way.
            buildPermissionRationaleDialog(
                    this,
                    DialogInterface.OnClickListener { di, i ->
                        ActivityCompat.requestPermissions(
                                this,
                                arrayOf(getPermission(intent)),
                                REQUEST_PERMISSION_CODE
                        )
                    },
                    DialogInterface.OnCancelListener { di ->
                        ActivityCompat.requestPermissions(
                                this,
                                arrayOf(getPermission(intent)),
                                REQUEST_PERMISSION_CODE
                        )
                    })
                    .show()
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(getPermission(intent)),
                    REQUEST_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only a callback whose permissions list includes the requested permission sets a result
        // and finishes. Any other callback leaves the activity open.
        if (permissions.contains(getPermission(intent))) {
            // Just one permission is requested, so the first grant entry holds its answer.
            if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                finishWithPermissionGranted()
            } else {
                finishWithPermissionDenied()
            }
        }
    }

    private fun finishWithPermissionGranted() {
        setResult(PERMISSION_GRANTED_RESULT)
        finish()
    }

    private fun finishWithPermissionDenied() {
        setResult(PERMISSION_DENIED_RESULT)
        finish()
    }

    /**
     * The builder is returned without being shown. Because setCancelable(true) is set, the back
     * key or a tap outside dismisses the dialog and fires onCancel.
     */
    private fun buildPermissionRationaleDialog(activity: Activity,
                                               onGranted: DialogInterface.OnClickListener,
                                               onCancel: DialogInterface.OnCancelListener): AlertDialog.Builder {
        return AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(getRationaleTitle(intent))
                .setMessage(getRationaleMessage(intent))
                .setPositiveButton(getRationalePositiveButton(intent), onGranted)
                .setOnCancelListener(onCancel)
                .setCancelable(true)
    }
}
