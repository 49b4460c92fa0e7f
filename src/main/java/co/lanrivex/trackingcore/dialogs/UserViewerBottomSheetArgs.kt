/*
 * Holds the single required userJson navigation argument and converts it to and from a Bundle
 * under the key "userJson". fromBundle throws IllegalArgumentException when the key is missing or
 * maps to null, so every instance it builds carries a non-null string, which may still be empty.
 */
package co.lanrivex.trackingcore.dialogs

import android.os.Bundle

import androidx.navigation.NavArgs

data class UserViewerBottomSheetArgs(
    val userJson: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userJson", this.userJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserViewerBottomSheetArgs {
            // Uses this class's loader for the bundle's contents before any value is read.
            bundle.setClassLoader(UserViewerBottomSheetArgs::class.java.classLoader)
            val __userJson : String?
            if (bundle.containsKey("userJson")) {
                __userJson = bundle.getString("userJson")
                if (__userJson == null) {
                    throw IllegalArgumentException("Argument \"userJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userJson\" is missing and does not have an android:defaultValue")
            }
            return UserViewerBottomSheetArgs(__userJson)
        }
    }
}
