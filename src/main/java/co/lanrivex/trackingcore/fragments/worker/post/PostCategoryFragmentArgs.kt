/*
 * Holds the one required postTypeEnum argument and converts it to and from a Bundle under the key
 * "postTypeEnum".
 */
package co.lanrivex.trackingcore.fragments.worker.post

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * @param postTypeEnum value must correspond to a [PostType] member
 */
data class PostCategoryFragmentArgs(
  val postTypeEnum: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postTypeEnum", this.postTypeEnum)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostCategoryFragmentArgs {
      // A missing key and a present but null value both throw IllegalArgumentException, so every
      // instance holds a non-null string; whether it names a real PostType is only checked when
      // PostCategoryFragment parses it.
      bundle.setClassLoader(PostCategoryFragmentArgs::class.java.classLoader)
      val __postTypeEnum : String?
      if (bundle.containsKey("postTypeEnum")) {
        __postTypeEnum = bundle.getString("postTypeEnum")
        if (__postTypeEnum == null) {
          throw IllegalArgumentException("Argument \"postTypeEnum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postTypeEnum\" is missing and does not have an android:defaultValue")
      }
      return PostCategoryFragmentArgs(__postTypeEnum)
    }
  }
}
