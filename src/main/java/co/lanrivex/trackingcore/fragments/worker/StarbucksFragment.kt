/*
 * Worker-section screen that inflates a static layout. It reports a fixed screen name to its base
 * fragment and ignores changes to the viewed site.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment

class StarbucksFragment: LanrivexBaseFragment() {
    override fun getScreenName(): String? {
        // The reported name is returned as written and is one letter shorter than the class name.
        return "StarbuckFragment"
    }

    /**
     * Left empty, so a change of viewed site leaves this screen untouched.
     */
    override fun onViewedSiteChanged() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_starbucks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
