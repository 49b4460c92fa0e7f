/*
 * Builds the navigation action from the agreement screen to the approve screen, carrying the
 * signature bitmap. The data class keeps the bitmap and turns it into a Bundle under
 * "signatureBitmap" only when the navigation library asks for arguments. The companion function is
 * the way to create it because the outer class's constructor is private.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.lanrivex.trackingcore.R
import java.io.ByteArrayOutputStream
import java.io.Serializable

class SafetyOrientationAgreeFragmentDirections private constructor() {
  data class ActionSafetyOrientationAgreeToSafetyOrientationApproveFragment(
    val signatureBitmap: Bitmap
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.action_safety_orientation_agree_to_safetyOrientationApproveFragment

    /**
     * Bitmap implements Parcelable, so the first branch is taken. The receiving screen must
     * therefore read a byte array under "signatureBitmap" and decode it, not a Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
          // The signature is carried as PNG bytes, not as the bitmap's pixels, so the arguments
          // stay small enough for the saved state of a screen-sized signature.
          result.putByteArray("signatureBitmap", ByteArrayOutputStream().also {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            this.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putSerializable("signatureBitmap", this.signatureBitmap as Serializable)
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSafetyOrientationAgreeToSafetyOrientationApproveFragment(signatureBitmap: Bitmap):
        NavDirections =
        ActionSafetyOrientationAgreeToSafetyOrientationApproveFragment(signatureBitmap)
  }
}
