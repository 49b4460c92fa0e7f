/*
 * Builds the navigation actions that lead away from the loader screen. One goes to the
 * approval-wait destination without arguments. The other goes to the user details screen and
 * carries a work mode plus optional client and site ids in a Bundle. The companion factories
 * return NavDirections whose action id the navigation controller resolves.
 */
package co.lanrivex.trackingcore.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode
import java.io.Serializable

class LoaderFragmentDirections private constructor() {
  /**
   * Defaults to NEW_USER, whereas UserDetailsFragmentArgs falls back to MANAGER_INVITE when the
   * workMode key is absent.
   */
  data class ActionSplashAnimationToUserDetailsFragment(
      val workMode: UserDetailsScreenWorkMode = UserDetailsScreenWorkMode.NEW_USER, val clientId: String? = null,
      val siteId: String? = null) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashAnimation_to_userDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The work mode is stored as Parcelable or Serializable, whichever its type implements. If
      // it is neither, the key is left out and the receiver uses its default.
      if (Parcelable::class.java.isAssignableFrom(UserDetailsScreenWorkMode::class.java)) {
        result.putParcelable("workMode", this.workMode as Parcelable)
      }
      else if (Serializable::class.java.isAssignableFrom(UserDetailsScreenWorkMode::class.java)) {
        result.putSerializable("workMode", this.workMode)
      }
      result.putString("clientId", this.clientId)
      result.putString("siteId", this.siteId)
      return result
    }
  }

  companion object {
    fun actionSplashAnimationToAwaitingManagerApproval(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashAnimation_to_awaitingManagerApproval)

    fun actionSplashAnimationToUserDetailsFragment(workMode: UserDetailsScreenWorkMode = UserDetailsScreenWorkMode.NEW_USER,
        clientId: String? = null, siteId: String? = null): NavDirections =
        ActionSplashAnimationToUserDetailsFragment(workMode, clientId, siteId)
  }
}
