/*
 * Carries the beacon JSON string as a navigation argument. toBundle writes it into a Bundle, and
 * fromBundle reads it back under the same key.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddBeaconParentFragmentArgs(
        val beaconDataString: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("beaconDataString", this.beaconDataString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeaconParentFragmentArgs {
            bundle.classLoader = AddBeaconParentFragmentArgs::class.java.classLoader
            val __beaconDataString : String?
            if (bundle.containsKey("beaconDataString")) {
                __beaconDataString = bundle.getString("beaconDataString")
                if (__beaconDataString == null) {
                    throw IllegalArgumentException("Argument \"beaconDataString\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beaconDataString\" is missing and does not have an android:defaultValue")
            }
            return AddBeaconParentFragmentArgs(__beaconDataString)
        }
    }
}
