/*
 * Navigation arguments for the approval screen. They carry the signature Bitmap between
 * destinations by encoding it as PNG bytes in a Bundle under the key "signatureBitmap". toBundle
 * compresses the image and fromBundle decodes those bytes back, so the receiver gets a newly
 * decoded Bitmap, not the original object.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.ByteArrayOutputStream
import java.io.Serializable

data class SafetyOrientationApproveFragmentArgs(
    val signatureBitmap: Bitmap
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Bitmap implements Parcelable, so the first branch is always the one taken. The
        // signature is stored as PNG bytes, as the directions put it.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
            // Quality 100 is passed, but Android ignores the quality value for the lossless PNG
            // format.
            result.putByteArray("signatureBitmap", ByteArrayOutputStream().also {
                this.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.putSerializable("signatureBitmap", this.signatureBitmap as Serializable)
        } else {
            throw UnsupportedOperationException(Bitmap::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SafetyOrientationApproveFragmentArgs {
            // The bundle needs this class loader to unparcel its values.
            bundle.classLoader = SafetyOrientationApproveFragmentArgs::class.java.classLoader
            val __signatureBitmap : Bitmap?
            if (bundle.containsKey("signatureBitmap")) {
                if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    // Both interface checks lead to the same byte decode; a missing byte array or
                    // bytes that do not decode leave the value null.
                    __signatureBitmap = bundle.getByteArray("signatureBitmap")?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                } else {
                    throw UnsupportedOperationException(Bitmap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null here, from a value that is not a byte array or from a failed decode, is
                // reported as a null argument.
                if (__signatureBitmap == null) {
                    throw IllegalArgumentException("Argument \"signatureBitmap\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot build the
                // arguments.
                throw IllegalArgumentException("Required argument \"signatureBitmap\" is missing and does not have an android:defaultValue")
            }
            return SafetyOrientationApproveFragmentArgs(__signatureBitmap)
        }
    }
}
