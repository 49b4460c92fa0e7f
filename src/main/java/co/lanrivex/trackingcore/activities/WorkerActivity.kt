/*
 * Runs a dashboard screen that, once App.get().waitForUser calls back, links the bottom navigation
 * bar to the nav host and fills in the site name, coin count, breadcrumb level and apartment, and
 * check-in status. While the activity is started it is registered on the default EventBus, and
 * each main-thread subscriber re-runs the matching refresh method. Tapping the coin icon, or the
 * delayed teaser, opens StarbucksActivity with a shared-element transition. A RESULT_OK from that
 * activity shows a thank-you dialog.
 */
package co.lanrivex.trackingcore.activities

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.Breadcrumb
import co.lanrivex.trackingcore.model.NewBreadcrumbComputed
import co.lanrivex.trackingcore.model.OnUserCoinsChanged
import co.lanrivex.trackingcore.model.isShowStarbuucksScreens
import co.lanrivex.trackingcore.model.onUserStatusChanged

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.text.DateFormat
import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkerActivity : LanrivexBaseActivity() {
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult to
     * recognise the StarbucksActivity result.
     */
    val LAUNCH_STARBUKS_ACTIVITY = 342

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_worker)

        val app = App.get()
        // Navigation setup and setupViews run only when waitForUser invokes this callback, not
        // directly in onCreate, because setupViews reads mysite and myuser.
        app.waitForUser {
            val navController = findNavController(R.id.nav_host_fragment)

            val navView: BottomNavigationView = findViewById(R.id.nav_view)
            navView.setupWithNavController(navController)

            setupViews()
        }

    }

    fun setupViews() {
        val siteNameLabelId = R.id.site_name
        val siteNameLabel = findViewById<TextView>(siteNameLabelId)
        // The enabled and disabled labels get the same name, so it shows whichever of the two
        // groups refreshUserStatus makes visible.
        siteNameLabel.text = mysite.displayName

        val siteNameLabelIdDisabled = R.id.site_name_disabled
        val siteNameLabelDisabled = findViewById<TextView>(siteNameLabelIdDisabled)
        siteNameLabelDisabled.text = mysite.displayName

        refreshCoinsCount()
        // Seeds the level labels from PersistentData.lastData, because a NewBreadcrumbComputed
        // event may not arrive until later.
        refreshBreadcrumb(PersistentData.lastData)
        refreshUserStatus()

        //Teasers
        if (co.lanrivex.trackingcore.model.isShowStarbuucksScreens(mysite)) {
            val coins: ImageView = findViewById(R.id.label_g_coin)
            coins.setOnClickListener { showGameficationTeaser() }

            showGameficationTeaserIfNeeded()
        }
    }

    private fun refreshCoinsCount() {
        val coinsLabelId = R.id.coins
        val coinsLabel = findViewById<TextView>(coinsLabelId)
        val coinCount  = myuser.scoreboardCount

        val coinCountStr = formatCoinCount(coinCount)
        coinsLabel.text = coinCountStr
    }

    /**
     * Pads with leading zeros to at least four characters without truncating: 37 gives "0037" and
     * 12345 stays "12345".
     */
    private fun formatCoinCount(count : Long) : String {
        val str = count.toString()
        val str4digits = str.padStart(4,'0')
        return str4digits
    }

    private fun refreshBreadcrumb(breadcrumb_: Breadcrumb?) {
        Logger.d("refreshBreadcrumb()")

        // Becomes true when there is no breadcrumb, when levelName is null or empty, or when the
        // breadcrumb's site differs from the user's currentSite; each case shows the unknown-level
        // and unknown-apartment strings.
        var unknownLevel = false

        if (breadcrumb_ == null) {
            unknownLevel = true
        }
        else {
            val levelName = breadcrumb_.levelName
            if (levelName == null || levelName.isEmpty()) {
                unknownLevel = true
            }
            else {
                // Compare site, se if user has moved to a totaly different site
                if (App.get().myuser.currentSite != breadcrumb_.site) {
                    unknownLevel = true
                }
            }
        }


        val apartmentNameTextView = findViewById<TextView>(R.id.apt)

        var txt : String?
        if (unknownLevel) {
            txt = getString(R.string.unknown_level)
        }
        else {
            // unknownLevel is false only when breadcrumb_ is non-null, so this !! does not throw;
            // a levelName of "3" is shown as "#3".
            txt = "#" + breadcrumb_!!.levelName
        }
        val levelLabel = findViewById<TextView>(R.id.level)
        levelLabel.text = txt

        var apartmentText: String? = getString(R.string.unknown_apartment)

        if (!unknownLevel) {
            apartmentText = breadcrumb_!!.apartemntName
        }
        apartmentNameTextView.text = apartmentText
    }

    private fun refreshUserStatus() {
        if (App.get().myuser.isCheckedIn) {
            // A checked-in user sees the location group and the disabled group is removed.
            findViewById<Group>(R.id.location_group).visibility = View.VISIBLE
            findViewById<Group>(R.id.location_disabled_group).visibility = View.GONE
            val checkinTime = App.get().myuser.lastCheckinTime
            // With no check-in time, checkin_date keeps whatever text it already had.
            if (checkinTime != null) {
                // getDateInstance formats only the date part, in the default locale's style.
                val df: DateFormat = SimpleDateFormat.getDateInstance()
                val timeStr = df.format(checkinTime.toDate())

                val checkin_date = findViewById<TextView>(R.id.checkin_date)
                checkin_date.text = timeStr
            }
        }
        else {
            // INVISIBLE keeps the location group's layout space, unlike GONE in the checked-in
            // branch.
            findViewById<Group>(R.id.location_group).visibility = View.INVISIBLE
            findViewById<Group>(R.id.location_disabled_group).visibility = View.VISIBLE
        }
    }

    fun hideBottomNavigation() {
        Logger.d("Hiding bottom navigation")
        findViewById<BottomNavigationView>(R.id.nav_view).visibility = View.GONE
    }

    fun showBottomNavigation() {
        val navView_id = R.id.nav_view
        val navview = findViewById<BottomNavigationView>(navView_id)
        if (navview != null) {
            Logger.d("Show bottom navigation")
            findViewById<BottomNavigationView>(navView_id).visibility = View.VISIBLE
        }
    }

    public override fun onStart() {
        super.onStart()

        Logger.d("Worker dashboard registering for eventbus updates")
        // Paired with unregister in onStop, so the subscriber methods below receive events only
        // between onStart and onStop.
        EventBus.getDefault().register(this)

        // Re-reads the status on every start, because changes posted while the activity was
        // stopped were not delivered.
        refreshUserStatus()
    }


    public override fun onStop() {

        Logger.d("Worker dashboard UNregistering for eventbus updates")
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the refresh methods can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewBreadcrumb(event: NewBreadcrumbComputed) {
        Logger.d("onNewBreadcrumb()")
        refreshBreadcrumb(event.newBreadcrumb)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusEvent(event: onUserStatusChanged) {
        Logger.d("onStatusEvent()")
        refreshUserStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoinsEvent(event: OnUserCoinsChanged) {
        Logger.d("onCoinsEvent()")
        refreshCoinsCount()
    }

    private fun showGameficationTeaser() {
        val intent = Intent(this, StarbucksActivity::class.java)
        val coinIcon = findViewById<ImageView>(R.id.label_g_coin)

        // The coin icon becomes the shared element under the transition name "coin" for the scene
        // transition into StarbucksActivity.
        val options = ActivityOptions.makeSceneTransitionAnimation(this, coinIcon, "coin")
        startActivityForResult(intent, LAUNCH_STARBUKS_ACTIVITY, options.toBundle())
    }

    private fun showGameficationTeaserIfNeeded() {
        // The teaser shows automatically only when PersistentData allows it and the site passes
        // isShowStarbuucksScreens.
        if (!PersistentData.isStarbuck1ToBeShown()) {
            return
        }

        if (!isShowStarbuucksScreens(mysite)) {
            return
        }

        Logger.d("Showing gamificatin teaser")
        val coin = findViewById<ImageView>(R.id.label_g_coin)
        // Posting on the coin view delays the teaser by 1000 ms after setup.
        coin.postDelayed({ showGameficationTeaser() }, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LAUNCH_STARBUKS_ACTIVITY) {
            // Result codes other than OK and CANCELED are ignored.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger.d("Show redem sucess")
                    val dlg = com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                    dlg.setMessage(R.string.starbucks_redeem_thank_you_message)
                    // A null listener means the OK button only dismisses the dialog.
                    dlg.setPositiveButton(R.string.popup_ok_title, null).show()
                }

                Activity.RESULT_CANCELED -> {
                    Logger.d("Dont Show redem sucess")
                }
            }
        }
    }
}
