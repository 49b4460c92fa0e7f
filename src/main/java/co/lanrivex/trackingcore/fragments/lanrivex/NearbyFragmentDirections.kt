/*
 * Builds navigation requests from the nearby screen. Each nested data class pairs one action id
 * with a Bundle holding the beacon data string under the key "beaconDataString". The companion
 * factories return these requests typed as NavDirections.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R

/**
 * The private constructor stops instances of the outer class, so callers use only the nested
 * classes and the companion.
 */
class NearbyFragmentDirections private constructor() {
    data class ActionOpenBeaconFragment(val beaconDataString:String) : NavDirections {
        override fun getActionId(): Int = R.id.actionOpenBeaconFragment

        /**
         * A fresh Bundle is built on every call, so editing a returned Bundle never changes what
         * later calls return.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("beaconDataString", this.beaconDataString)
            return result
        }
        
    }

    data class ActionActionNearbyToAddBeaconParentFragment(val beaconDataString:String) : NavDirections {
        override fun getActionId(): Int = R.id.action_actionNearby_to_addBeaconParentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("beaconDataString", this.beaconDataString)
            return result 
        }
        
    }

    companion object {
        fun actionOpenBeaconFragment(beaconDataString:String) : NavDirections = ActionOpenBeaconFragment(beaconDataString)

        /**
         * Both factories return the NavDirections interface rather than the concrete data class.
         */
        fun actionActionNearbyToAddBeaconParentFragment(beaconDataString:String) : NavDirections = ActionActionNearbyToAddBeaconParentFragment(beaconDataString)
    }
}
