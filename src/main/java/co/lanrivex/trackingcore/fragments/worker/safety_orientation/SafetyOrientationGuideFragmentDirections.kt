/*
 * Builds the action-only NavDirections that lead from the guide screen to the explanation screen,
 * carrying no arguments.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

class SafetyOrientationGuideFragmentDirections private constructor() {
    companion object {
        fun actionSafetyOrientationGuideToSafetyOrientationLanrivexExplanationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_safety_orientation_guide_to_safetyOrientationLanrivexExplanationFragment)
    }
}
