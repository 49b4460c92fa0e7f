/*
 * Hosts the admin screens, linking the bottom navigation bar to the nav host only once
 * App.get().waitForUser calls back, and sending Up presses to that host's controller.
 */
package co.lanrivex.trackingcore.activities

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class AdminActivity : LanrivexBaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_admin)
		// Until this callback runs, taps on the bottom bar are not wired to any destination.
		App.get().waitForUser { setupNavigation() }
	}

	private fun setupNavigation() {
		val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
		val navView = findViewById<BottomNavigationView>(R.id.navigation)
		NavigationUI.setupWithNavController(navView, navController)
	}

	override fun onSupportNavigateUp(): Boolean {
		val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
		return navController.navigateUp()
	}
}
