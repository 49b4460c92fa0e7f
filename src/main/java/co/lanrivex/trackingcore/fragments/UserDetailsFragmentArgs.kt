/*
 * Holds the user details screen's navigation arguments and converts them to and from a Bundle
 * under the keys workMode, clientId and siteId. toBundle writes the values as given. fromBundle
 * reads each key and uses the constructor default when a key is absent, so a bundle built by
 * LoaderFragmentDirections yields the sender's values.
 */
package co.lanrivex.trackingcore.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class UserDetailsFragmentArgs(
    val workMode: co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode = co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode.MANAGER_INVITE,
    val clientId: String? = null,
    val siteId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode::class.java)) {
      result.putParcelable("workMode", this.workMode as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode::class.java)) {
      result.putSerializable("workMode", this.workMode)
    }
    result.putString("clientId", this.clientId)
    result.putString("siteId", this.siteId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserDetailsFragmentArgs {
      // Uses this class's loader, so the Parcelable or Serializable work mode can be resolved when
      // the bundle is unpacked.
      bundle.classLoader = UserDetailsFragmentArgs::class.java.classLoader
      val __workMode : co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode
      // An absent key gives MANAGER_INVITE. A present key holding null throws
      // IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException.
      if (bundle.containsKey("workMode")) {
        if (Parcelable::class.java.isAssignableFrom(co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode::class.java) ||
            Serializable::class.java.isAssignableFrom(co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode::class.java)) {
          __workMode = bundle.get("workMode") as co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode?
              ?: throw IllegalArgumentException("Argument \"workMode\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __workMode = co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode.MANAGER_INVITE
      }
      val __clientId : String?
      if (bundle.containsKey("clientId")) {
        __clientId = bundle.getString("clientId")
      } else {
        __clientId = null
      }
      val __siteId : String?
      if (bundle.containsKey("siteId")) {
        __siteId = bundle.getString("siteId")
      } else {
        __siteId = null
      }
      return UserDetailsFragmentArgs(__workMode, __clientId, __siteId)
    }
  }
}
