/*
 * Gives typed NavDirections for the two actions that leave the settings screen. Each one carries
 * only an action id and no arguments, and the private constructor leaves the companion functions
 * as the only entry point.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionActionSettingsToBussinessHoursPickerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_actionSettings_to_bussinessHoursPickerFragment)

        fun actionOpenGenerateReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenGenerateReportFragment)
    }
}
