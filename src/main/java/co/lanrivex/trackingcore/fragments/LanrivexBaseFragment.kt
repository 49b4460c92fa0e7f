/*
 * Base class for the app's fragments. It stores the App instance in onCreate and stays registered
 * on the default EventBus from onStart to onStop, so site-change events reach the abstract
 * onViewedSiteChanged hook, and it reports the screen name to analytics once the view exists.
 * requestPermissions(callback) collects the Bluetooth and location permissions for the running API
 * level and asks only for missing ones, sometimes after a rationale dialog.
 * onRequestPermissionsResult then refreshes user data and, on denial, offers a snackbar link to
 * the app's settings page.
 */
package co.lanrivex.trackingcore.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.Site
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.ViewingSiteChangedEvent
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LanrivexBaseFragment : Fragment() {
  /**
   * Once true it is never cleared in this class, because the early return below skips the line
   * that assigns it, so only outside code can allow another prompt.
   */
  var isFirstTimeAskingLocation: Boolean = false
  private var retryCounts: Int = 0
  val currentViewingSite: Site
    get() = APP.currentViewSite
  /**
   * currentViewingSite reads through this, so reading it before onCreate throws because APP is
   * uninitialized.
   */
  lateinit var APP: App

  abstract fun onViewedSiteChanged()
  open fun getSnackbarView(): View? = null
  abstract fun getScreenName(): String?

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
      grantResults: IntArray) {
    App.get().updateUserData()
    // Only the first entry is checked. An empty result array falls through to the denial path.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      return
    }
    // Denied: offer a shortcut to the app's system settings
    val snackbarView: View = getSnackbarView() ?: return

    Snackbar.make(snackbarView,
        snackbarView.resources.getText(R.string.error_no_location_permission),
        Snackbar.LENGTH_LONG)
        .setAction(R.string.popup_ok_title) { openAppSystemSettings(requireContext()) }
        .show()
  }

  /**
   * Builds a package: URI from the given context's package name and opens the system details
   * screen for that package.
   */
  fun openAppSystemSettings(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    context.startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before anything reads APP or currentViewingSite.
    APP = App.get()
  }

  override fun onStart() {
    super.onStart()
    // Paired with the unregister in onStop, so site-change events arrive only while the fragment
    // is started.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FirebaseAnalytics.getInstance(requireContext())
        .setCurrentScreen(requireActivity(), getScreenName(), null)
  }

  /**
   * Same value as currentViewingSite, but it reads App.get() directly and so does not depend on
   * APP being set.
   */
  val site: Site
    get() = App.get().currentViewSite
  val user: User
    get() = App.get().myuser

  /**
   * The callback gets true only when nothing is missing. When a prompt or rationale is shown it
   * gets false at once, and the user's answer arrives later in onRequestPermissionsResult.
   */
  fun requestPermissions(onPermissionResults : (Boolean) -> Unit) {
    val userDeniedPermissions: MutableList<String> = mutableListOf<String>(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Example: on API 31 the list holds seven entries: the three base permissions, background
    // location and the three Bluetooth permissions added for S.
    if (VERSION.SDK_INT >= VERSION_CODES.Q) {
      userDeniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    if (VERSION.SDK_INT >= VERSION_CODES.S) {
      userDeniedPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
      userDeniedPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
      userDeniedPermissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
    }

    // Mutable, so background location can be removed below.
    val over29DeniedPermissions = userDeniedPermissions.filterTo(mutableListOf<String>()) {
      ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
    }
    // Background location is not requested together with fine location
    if (over29DeniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && over29DeniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
      // With both missing, background location is skipped now and picked up by a later call once
      // fine location is granted.
      over29DeniedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }


    // While isFirstTimeAskingLocation is true this does not ask again, and reports success only
    // when no permission is missing.
    if (over29DeniedPermissions.isEmpty() || isFirstTimeAskingLocation) {
      onPermissionResults(over29DeniedPermissions.isEmpty())
      return
    }

    // True only when fine location is still missing and the user is not checked in, so the next
    // call returns at once without asking.
    isFirstTimeAskingLocation = over29DeniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !user.isCheckedIn

    // Only the first missing permission, in list order, decides whether the rationale dialog is
    // shown.
    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
            over29DeniedPermissions[0])) {
      showRationaleDialog(
          getString(R.string.android_permissions_rationale_title),
          getString(R.string.android_permissions_rationale_description),
          over29DeniedPermissions.toTypedArray(),
          MY_PERMISSIONS_REQUEST_CODE
      )
    }
    else {
      // Calls Fragment's array overload, not this method, so the result returns to
      // onRequestPermissionsResult.
      requestPermissions(over29DeniedPermissions.toTypedArray(), MY_PERMISSIONS_REQUEST_CODE)
    }
    onPermissionResults(false)
  }

  /**
   * Runs on the main thread. The event's contents are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @Suppress("UNUSED_PARAMETER")
  fun viewingSiteChangedEvent(event: ViewingSiteChangedEvent) {
    onViewedSiteChanged()
  }

  /**
   * Permissions are requested only when the user taps Ok.
   */
  private fun showRationaleDialog(title: String, message: String, permission: Array<String>,
      permission_request_code: Int) {
    val dialog = AlertDialog.Builder(requireContext())
    dialog.setTitle(title)
        .setMessage(message)
        .setPositiveButton("Ok")
        { _, _ ->
          requestPermissions(permission, permission_request_code)
          Logger.d("Requesting permission")
        }
    dialog.create().show()
  }

  companion object {
    /**
     * Used by both request paths. onRequestPermissionsResult does not check it.
     */
    private const val MY_PERMISSIONS_REQUEST_CODE = 999
  }
}
