/*
 * Checks that the system location setting is on. If it is not, a rationale dialog is shown that
 * can send the user to the location settings screen. fulfill returns a fulfilled result at once
 * when the mode is not OFF. Otherwise it creates a Single whose subscription shows the dialog, and
 * the positive button, the negative button and cancelling each complete that Single. Only the
 * positive button opens settings, and it reports success as soon as the screen is started.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.estimote.mustard.R
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class FulfillLocationEnabledRequirementSpell(private val androidVersion: Int) : FulfillRequirementSpell {
    internal val REQUIREMENT_TYPE = Requirement.LOCATION_DISABLED

    // note: using high-performing or battery-saving mode means that location is enabled
    private fun isLocationServiceForBluetoothLeEnabled(context: Context): Boolean {
        // The mode is compared only against LOCATION_MODE_OFF. A missing setting is caught and
        // counted as disabled, and below M no check is made and the requirement is treated as met.
        return if (androidVersion >= Build.VERSION_CODES.M) {
            try {
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                false
            }
        } else true
    }

    internal fun navigateUserToSettings(context: Context) {
        // Starts the settings screen without waiting for a result, so what the user does there is
        // not observed.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun fulfill(context: Context): Single<SpellResult> {
        return if (isLocationServiceForBluetoothLeEnabled(context)) {
            Single.just(SpellResult(true, REQUIREMENT_TYPE))
        } else {
            // The dialog is built and shown only when the Single is subscribed, so each
            // subscription shows a new dialog. Subscribe on the main thread, since Android shows
            // dialogs there.
            Single.create(RationaleDialogSubscriber(context))
        }
    }

    internal fun createAlertDialogBuilder(context: Context): AlertDialog.Builder {
        // From LOLLIPOP_MR1 the device default light alert theme is used; older versions fall back
        // to the Holo light dialog theme.
        return if (androidVersion >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
        } else {
            AlertDialog.Builder(context, android.R.style.Theme_Holo_Light_Dialog)
        }
    }

    /**
     * An inner class, so its listeners can reach the spell's navigateUserToSettings and
     * REQUIREMENT_TYPE. Each listener holds the emitter of one subscription.
     */
    private inner class RationaleDialogSubscriber(private val context: Context) : SingleOnSubscribe<SpellResult> {

        override fun subscribe(emitter: SingleEmitter<SpellResult>) {
            createAlertDialogBuilder(context)
                    .setTitle(R.string.requesting_location_access)
                    .setMessage(R.string.requesting_location_access_rationale)
                    .setPositiveButton(R.string.requesting_location_access_ok, PositiveClickListener(emitter))
                    .setNegativeButton(R.string.requesting_location_access_cancel, NegativeClickListener(emitter))
                    .setOnCancelListener(CancelListener(emitter))
                    .setCancelable(true)
                    .show()
        }

        private inner class PositiveClickListener(private val emitter: SingleEmitter<SpellResult>) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                navigateUserToSettings(context)
                emitter.onSuccess(SpellResult(true, REQUIREMENT_TYPE)) // reported as fulfilled once the settings screen is opened
            }
        }

        private inner class NegativeClickListener(private val emitter: SingleEmitter<SpellResult>) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Declining yields a false result, not an error, so the caller sees an unmet
                // requirement.
                emitter.onSuccess(SpellResult(false, REQUIREMENT_TYPE))
            }
        }

        private inner class CancelListener(private val emitter: SingleEmitter<SpellResult>) : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface) {
                // Cancelling the dialog, for example with the back button, is treated the same as
                // the negative button.
                emitter.onSuccess(SpellResult(false, REQUIREMENT_TYPE))
            }
        }

    }
}
