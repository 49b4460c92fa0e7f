/*
 * Builds the action-only NavDirections that lead from the details screen to the agreement screen,
 * carrying no arguments.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

class SafetyOrientationDetailsFragmentDirections private constructor() {
    companion object {
        fun actionSafetyOrientationDetailsToSafetyOrientationAgreeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_safety_orientation_details_to_safetyOrientationAgreeFragment)
    }
}
