/*
 * Runs the site manager screens with a toolbar, a drawer and one nav controller. The drawer header
 * shows the current view site's logo and name. For users with several sites, the header opens a
 * menu that switches App's current view site and reloads the header. Any "deepLink" string extra
 * is forwarded to the controller, and finish applies the navigator's pop animations.
 */
package co.lanrivex.trackingcore.activities

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.isMultipleSites
import com.google.android.material.navigation.NavigationView
import com.skydoves.powermenu.PowerMenu
import com.squareup.picasso.Picasso
import com.google.firebase.storage.FirebaseStorage
import com.skydoves.powermenu.PowerMenuItem

class SiteManagerActivity : LanrivexBaseActivity() {

	private lateinit var appBarConfiguration: AppBarConfiguration



	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_site_manager)
		setSupportActionBar(findViewById(R.id.toolbar))

		// setupActionBarWithNavController below needs the support action bar that was set just
		// above.
		val navController = findNavController(R.id.site_manger_nav_host_fragment)


		// On these five destinations the toolbar shows the drawer button instead of an Up arrow.
		val SITE_MANAGER_TOP_LEVEL_DESTINATIONS =
			setOf(
				R.id.nav_sitemanger_team,
				R.id.nav_sitemanger_home,
				R.id.nav_sitemanger_worker_app,
				R.id.nav_sitemanger_lift,
				R.id.nav_sitemanger_invite_user
			)



		appBarConfiguration = AppBarConfiguration(
			SITE_MANAGER_TOP_LEVEL_DESTINATIONS,
			findViewById<DrawerLayout>(R.id.site_manger_drawer)
		)

		setupActionBarWithNavController(navController, appBarConfiguration)

		val navView: NavigationView = findViewById(R.id.site_manager_nav_view)
		navView.setupWithNavController(navController)

		// the nav header is only ready later, so its logo and click handler are set up after a delay
		findViewById<NavigationView>(R.id.site_manager_nav_view)
			.postDelayed({ initHeaderLate() }, 2000)



		val extras = getIntent().getExtras()
		if (extras != null) {
			val deepLink = extras.getString("deepLink")
			if (deepLink != null) {
				// The link arrives as a string extra, so it is copied into the intent's data,
				// where handleDeepLink reads it.
				getIntent().setData(Uri.parse(deepLink))
				findNavController(R.id.site_manger_nav_host_fragment).handleDeepLink(getIntent())
			}
		}

	}

	/**
	 * Builds a fresh menu with one item per user site. An item is marked selected when its display
	 * name equals the current view site's, so matching is by name only.
	 */
	private fun getSitesPowerMenu(): PowerMenu {

		val builder = PowerMenu.Builder(this)
		builder.lifecycleOwner = this
		builder.animationStyle = 2
		builder.textColor = -1
		builder.menuColor = resources.getColor(R.color.colorPrimary)
		val powerMenu = PowerMenu(builder.context, builder)

		for (site in App.get().getAllUserSites())
			powerMenu.addItem(PowerMenuItem(site.displayName, site.displayName == App.get().currentViewSite.displayName))

		return powerMenu
	}

	private fun initHeaderLate() { //called after nav header is initiated pick up site logo and set onClickListener

		initSiteLogo()

		if( myuser.isMultipleSites() ) {
			findViewById<ImageView>(R.id.nav_header_profile).setOnClickListener {
				val sitesPowerMenu = getSitesPowerMenu()
				// Each tap sets App's current view site from the item title, which is a display
				// name. It then closes the menu and the drawer and reloads the logo.
				sitesPowerMenu.setOnMenuItemClickListener { position, powerMenuItem ->
					App.get().setCurrentViewSite(powerMenuItem.title!! as String)
					sitesPowerMenu.listView.setSelection(position)
					sitesPowerMenu.dismiss()
					findViewById<DrawerLayout>(R.id.site_manger_drawer).closeDrawer(GravityCompat.START)
					initSiteLogo()
				}
				sitesPowerMenu.showAsDropDown(findViewById<ImageView>(R.id.nav_header_profile))
			}
		}
	}

	private fun initSiteLogo() {
		// Prefers logoHttpUrl, loaded straight into the header; logoUrl is resolved through
		// Firebase Storage only when logoHttpUrl is null or blank. The site name is set only along
		// with a logo, so with neither URL the header text stays unchanged.
		val logoHttpUrl = App.get().currentViewSite.logoHttpUrl
		if (logoHttpUrl != null && !logoHttpUrl.isBlank()) {
			Picasso.get()
				.load(App.get().currentViewSite.logoHttpUrl)
				.into(findViewById(R.id.nav_header_profile) as ImageView, null)
			if (findViewById<TextView>(R.id.nav_header_site_name) != null) {
				if (!App.get().currentViewSite.displayName.isBlank()) {
					findViewById<TextView>(R.id.nav_header_site_name).setText(App.get().currentViewSite.displayName)
				}
			}
		} else {
			val logoUrl = App.get().currentViewSite.logoUrl
			if (logoUrl != null) {
				// Only exceptions thrown while building the reference reach this catch; a failed
				// downloadUrl task has no listener, so nothing is updated.
				try {
					FirebaseStorage.getInstance().getReferenceFromUrl(logoUrl)
						.downloadUrl
						.addOnSuccessListener { uri ->
							Picasso.get()
								.load(uri)
								.into(findViewById(R.id.nav_header_profile) as ImageView, null)
							if (findViewById<TextView>(R.id.nav_header_site_name) != null) {
								if (!App.get().currentViewSite.displayName.isBlank()) {
									findViewById<TextView>(R.id.nav_header_site_name).setText(App.get().currentViewSite.displayName)
								}
							}
						}
				} catch (ex: Exception) {
					Logger.e("Unable to to load site logo", ex)
				}
			}
		}
	}

	override fun onSupportNavigateUp(): Boolean {
		val navController = findNavController(R.id.site_manger_nav_host_fragment)
		// With appBarConfiguration, Up on a top-level destination opens the drawer; if the
		// controller cannot navigate up, the default handling runs.
		return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
	}

	override fun finish() {
		super.finish()
		val intent = intent
		if (intent != null) {
			// -1 marks an absent animation. For example, popEnter set and popExit missing gives
			// overridePendingTransition(popEnter, 0); with both missing, no override happens.
			val popEnterResId = intent.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
			val popExitResId = intent.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
			if (popEnterResId != -1 || popExitResId != -1) {
				overridePendingTransition(
					if (popEnterResId == -1) 0 else popEnterResId,
					if (popExitResId == -1) 0 else popExitResId
				)
			}
		}
	}
}
