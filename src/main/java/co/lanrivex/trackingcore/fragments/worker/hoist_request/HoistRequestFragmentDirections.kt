/*
 * Gives a navigation action with no arguments from the hoist request screen to the active request
 * screen, exposed through a single companion factory.
 */
package co.lanrivex.trackingcore.fragments.worker.hoist_request

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

class HoistRequestFragmentDirections private constructor() {
  companion object {
    fun actionHoistRequestFragmentToHoistActiveRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hoistRequestFragment_to_hoistActiveRequestFragment)
  }
}
