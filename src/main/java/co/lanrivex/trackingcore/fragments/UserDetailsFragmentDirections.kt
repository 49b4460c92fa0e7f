/*
 * Exposes the one argument-free navigation action from the user details screen to the
 * approval-wait destination.
 */
package co.lanrivex.trackingcore.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

class UserDetailsFragmentDirections private constructor() {
  companion object {
    fun actionUserDetailsFragmentToAwaitingManagerApproval(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userDetailsFragment_to_awaitingManagerApproval)
  }
}
