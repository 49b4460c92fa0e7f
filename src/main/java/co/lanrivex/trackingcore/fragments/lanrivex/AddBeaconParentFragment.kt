/*
 * Shows the add-beacon screen as two tabs in a ViewPager, and both tabs get the same beacon
 * record. The record arrives as a JSON string in the navigation arguments and is decoded in
 * onViewCreated. It is then handed to the pager adapter, which builds each page the first time it
 * is asked for it. When the record is flagged as a moving beacon, the pager opens on the second
 * tab.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.BeaconData
import com.google.android.material.tabs.TabLayout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AddBeaconParentFragment : LanrivexBaseFragment() {
    /**
     * Filled in from the fragment's arguments on first use, so the key must be present;
     * AddBeaconParentFragmentArgs.fromBundle throws otherwise.
     */
    val args: AddBeaconParentFragmentArgs by navArgs()
    private lateinit var pagerAdapter: ViewPagerAdapter
    private lateinit var beaconData: BeaconData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_beacon_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Malformed JSON makes decodeFromString throw, so the screen fails here instead of showing
        // tabs with no data.
        beaconData = Json.decodeFromString(args.beaconDataString)

        val siteName = App.get().currentSiteName

        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(requireView().findViewById<View>(R.id.add_beacons_view_pager) as ViewPager?)
        // beaconData must already be set here because it is lateinit; childFragmentManager makes
        // the pages children of this fragment.
        pagerAdapter = ViewPagerAdapter(childFragmentManager, beaconData)

        requireView().findViewById<ViewPager>(R.id.add_beacons_view_pager).adapter = pagerAdapter
        //for moving beacon, change the 2nd tab
        if(beaconData.isMovingBeacon){
            // Position 1 is the equipment page in getItem, and position 0, the stationary page, is
            // otherwise the default.
            requireView().findViewById<ViewPager>(R.id.add_beacons_view_pager).setCurrentItem(1);
        }

    }

    override fun onViewedSiteChanged() {
        // nothing to do
    }

    override fun getScreenName(): String {
        return "AddBeaconPaqrentFragment"
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
     */
    class ViewPagerAdapter(supportFragmentManager: FragmentManager, val beaconData: BeaconData) : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var addBeaconFragment: AddBeaconClassicFragment? = null
        private var addBeaconEquipmentFragment: AddBeaconEquipmentFragment? = null

        override fun getPageTitle(position: Int): CharSequence? {
            // Positions other than 0 and 1 get this title instead of throwing, unlike getItem.
            var title = "nothing"
            when (position) {
                0 -> title = "\nStationary Beacon"
                1 -> title = "Equipemnt & Tools"
            }
            return title
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    // Each page is built once per adapter and kept, so later calls return the same
                    // instance with beaconData already set.
                    if (addBeaconFragment == null) {
                        addBeaconFragment = AddBeaconClassicFragment()
                        addBeaconFragment?.beaconData = this.beaconData
                    }
                    return addBeaconFragment!!
                }

                1 -> {
                    if (addBeaconEquipmentFragment == null) {
                        addBeaconEquipmentFragment = AddBeaconEquipmentFragment()
                        addBeaconEquipmentFragment?.beaconData = this.beaconData
                    }
                    return addBeaconEquipmentFragment!!
                }

                else -> {
                    throw Exception("Unknown page")
                }
            }
        }

        /**
         * The pager shows two pages, so getItem is only asked for positions 0 and 1.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
