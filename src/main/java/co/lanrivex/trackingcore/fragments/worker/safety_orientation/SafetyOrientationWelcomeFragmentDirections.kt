/*
 * Builds NavDirections for the actions leaving the welcome screen. The four actions without
 * arguments map directly to ActionOnlyNavDirections, while the approve action carries a signature
 * Bitmap in its argument Bundle. The outer class has a private constructor and is used only
 * through its companion factory methods.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.lanrivex.trackingcore.R

import java.io.Serializable

class SafetyOrientationWelcomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal bitmaps compare equal; the action id is fixed and
   * only the bitmap varies.
   */
  data class ActionSafetyOrientationWelcomeToSafetyOrientationApproveFragment(
    val signatureBitmap: Bitmap
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.action_safety_orientation_welcome_to_safetyOrientationApproveFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Bitmap implements Parcelable, so this first branch runs and the bitmap is stored under
        // the key signatureBitmap; the Serializable and exception branches are generic fallbacks
        // that Bitmap never reaches.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putParcelable("signatureBitmap", this.signatureBitmap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putSerializable("signatureBitmap", this.signatureBitmap as Serializable)
        } else {
          throw
              UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns a new directions object; only the approve action takes an argument.
   */
  companion object {
    fun actionSafetyOrientationWelcomeToSafetyOrientationGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_safety_orientation_welcome_to_safetyOrientationGuideFragment)

    fun actionSafetyOrientationWelcomeToSafetyOrientationLanrivexExplanationFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_safety_orientation_welcome_to_safetyOrientationLanrivexExplanationFragment)

    fun actionSafetyOrientationWelcomeToSafetyOrientationDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_safety_orientation_welcome_to_safetyOrientationDetailsFragment)

    fun actionSafetyOrientationWelcomeToSafetyOrientationAgreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_safety_orientation_welcome_to_safetyOrientationAgreeFragment)

    fun actionSafetyOrientationWelcomeToSafetyOrientationApproveFragment(signatureBitmap: Bitmap):
        NavDirections = ActionSafetyOrientationWelcomeToSafetyOrientationApproveFragment(signatureBitmap)
  }
}
