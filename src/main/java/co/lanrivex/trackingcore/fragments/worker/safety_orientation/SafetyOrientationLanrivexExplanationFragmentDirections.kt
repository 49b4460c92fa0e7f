/*
 * Builds the action-only NavDirections that lead from the explanation screen to the details
 * screen, carrying no arguments.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

class SafetyOrientationLanrivexExplanationFragmentDirections private constructor() {
    companion object {
        fun actionSafetyOrientationLanrivexExplanationToSafetyOrientationDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_safety_orientation_lanrivex_explanation_to_safetyOrientationDetailsFragment)
    }
}
