/*
 * Shows the manager home screen by inflating its layout; it loads no data and sets up no
 * listeners, so it has nothing to refresh.
 */
package co.lanrivex.trackingcore.fragments.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment

class ManagerHomeFragment : LanrivexBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_manager_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getScreenName() = "HomeFragment"

    /**
     * Left empty because nothing on this screen depends on the viewed site.
     */
    override fun onViewedSiteChanged() {
    }
}
