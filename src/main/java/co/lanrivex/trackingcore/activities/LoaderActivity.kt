/*
 * Shows the splash layout and asks Play Core for update info, starting an in-app update flow when
 * availability, priority and allowed type all pass their checks. The install listener is
 * registered just before that flow starts and is removed only when the flow returns result -1 for
 * UPDATE_REQUEST_CODE. onResume queries again on every resume and restarts the flow based on its
 * own availability check.
 */
package co.lanrivex.trackingcore.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class LoaderActivity : AppCompatActivity() {
	lateinit var appUpdateManager: AppUpdateManager
	private val UPDATE_REQUEST_CODE = 101
	/**
	 * There is one instance per activity, so the object unregistered in onActivityResult is the
	 * same one registered earlier.
	 */
	val updateStatusMonitor = UpdateStatusMonitor()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_splash)
		appUpdateManager = AppUpdateManagerFactory.create(this)
		checkForUpdate()
	}

	private fun checkForUpdate() {

		// The info arrives asynchronously in the success listener; a failed query has no listener
		// and does nothing.
		val appUpdateInfoTask = appUpdateManager.appUpdateInfo

		appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
			if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.updatePriority() >= 4 /* high priority */
					&& appUpdateInfo.isUpdateTypeAllowed(1)
			) {
				// Request an immediate update if the priority is high
				Logger.e("Update available")
				// Register the listener.
				appUpdateManager.registerListener(updateStatusMonitor)
				// Start an app update with IMMEDIATE app update type.
				appUpdateManager.startUpdateFlowForResult(
					appUpdateInfo /* AppUpdateInfo */,
					1,
					this /* Activity */,
					UPDATE_REQUEST_CODE
				)
			} else {
				Logger.e("No Update available")
			}
		}
	}

	override fun onResume() {
		super.onResume()
		appUpdateManager.appUpdateInfo
			.addOnSuccessListener { appUpdateInfo ->
				if (appUpdateInfo.updateAvailability() == 3) {
					// This path starts the flow without registering updateStatusMonitor.
					appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, UPDATE_REQUEST_CODE)
				}
			}
	}

	inner class UpdateStatusMonitor : InstallStateUpdatedListener {
		override fun onStateUpdate(state: InstallState) {
			if (state.installStatus() == 11) {
				Logger.d("An update has been downloaded")
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == UPDATE_REQUEST_CODE) {
			// Any other result logs an error and leaves the listener registered.
			if (resultCode != -1) {
				Logger.e("Update flow failed! Result code: $resultCode")
			} else {
				appUpdateManager.unregisterListener(updateStatusMonitor)
			}
		}
	}

}
