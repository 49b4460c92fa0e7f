/*
 * Shows the viewed site's team members as a live Firestore list, with checked-in users first. Both
 * onViewCreated and onViewedSiteChanged go through attachQuery. It builds the ordered, filtered
 * users query, makes a TeamAdpater bound to the view lifecycle and puts it on the recycler. For
 * each row, onBindViewHolder picks a status line from the check-in flag, local beacon data and the
 * user's last breadcrumb. Tapping a row opens a user viewer sheet with that user passed as JSON.
 */
package co.lanrivex.trackingcore.fragments.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.toGeoPoint
import co.lanrivex.trackingcore.model.isInSite
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.getLastKnowBeaconIdAndTimestamp
import co.lanrivex.trackingcore.model.getTrade
import co.lanrivex.trackingcore.model.getUserType
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.utils.LanrivexTextUtils
import co.lanrivex.trackingcore.utils.getStringSpanned
import co.lanrivex.trackingcore.utils.Utils

import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query

import java.util.Date
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson

import com.firebase.ui.firestore.FirestoreRecyclerOptions

class TeamFragment : LanrivexBaseFragment() {

    private var adapter: TeamAdpater? = null

    /**
     * Needs the fragment's view to exist, because it looks up the recycler through view!!; it is
     * only called from onViewCreated onward.
     */
    private fun attachQuery(siteId: String) {
        // Checked-in users come first, and within each group the most recent check-in leads; Utils
        // then adds the filters for the given site and the fragment's current user.
        var query = Utils.attachFiltersToUsersQuery(
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS, true)
                .orderBy("isCheckedIn", Query.Direction.DESCENDING)
                .orderBy("lastCheckinTime", Query.Direction.DESCENDING),
            siteId,
            user
        )

        // Every user type except FOREMAN gets contractorName as a further ascending order after
        // the check-in fields.
        if (user.getUserType() != UserType.FOREMAN) {
            query = query.orderBy(com.google.firebase.firestore.FieldPath.of("contractorName"), Query.Direction.ASCENDING)
        }

        val options = FirestoreRecyclerOptions.Builder<User>()
            .setQuery(query, MetadataChanges.EXCLUDE, User::class.java)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

        // A new vertical LinearLayoutManager is set on every call, including on site changes.
        view!!.findViewById<RecyclerView>(R.id.team_recycler).layoutManager = LinearLayoutManager(context)
        adapter = TeamAdpater(options)
        view!!.findViewById<RecyclerView>(R.id.team_recycler).adapter = adapter
        adapter?.startListening()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.site_team, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled, so none reaches the default handling.
        return when (item.itemId) {
            else -> true
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_team, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachQuery(App.get().currentViewSite.id)
    }

    override fun onViewedSiteChanged() {
        adapter?.stopListening()
        attachQuery(APP.currentViewSite.id)
        adapter?.startListening()
    }

    override fun getScreenName() = "TeamFragment"

    inner class TeamAdpater(options: FirestoreRecyclerOptions<User>) :
        FirestoreRecyclerAdapter<User, TeamAdpater.UserHolder>(
            options
        ) {
        private var prettyTime = org.ocpsoft.prettytime.PrettyTime()

        /**
         * Logs the row count after each snapshot the adapter applies.
         */
        override fun onDataChanged() {
            super.onDataChanged()
            AnalyticsHelper.logFirebaseSnapshotUpdateEvent("users_in_myteam", itemCount)
        }

        /**
         * Here user is the bound row's model, not the fragment's user that attachQuery filters by.
         */
        override fun onBindViewHolder(holder: UserHolder, position: Int, user: User) {
            holder.root.setOnClickListener {
                // The one user is wrapped in a single-element list before being turned into JSON
                // and sent under the "userJson" key.
                findNavController().navigate(R.id.userViewerBottomSheet, bundleOf("userJson" to Gson().toJson(listOf(user))))
            }
            holder.root.findViewById<ImageView>(R.id.member_dicipline_icon).setImageResource(user.getTrade().iconResId)
            holder.root.findViewById<TextView>(R.id.member_name).setText(user.name)
            holder.root.findViewById<TextView>(R.id.member_contractor).setText("(${user.contractorName})")

            // Status text cases, in order: not checked in; checked in but no breadcrumb; a beacon
            // found in local data; otherwise built from the breadcrumb alone.
            if(!user.isCheckedIn){
                holder.root.findViewById<TextView>(R.id.member_info_line).setText(R.string.user_not_checked_in)
            }else if(user.lastBreadcrumb == null){
                holder.root.findViewById<TextView>(R.id.member_info_line).setText(R.string.user_no_breadcrumb)
            }else{
                val beaconIdAndTimestamp = user.getLastKnowBeaconIdAndTimestamp()
                    //try find beacon data locally and write something out
                val beaconData = if (beaconIdAndTimestamp != null && App.get().isBeaconDataAvailible()) {
                        App.get().getBeaconDataByEstimoteId(beaconIdAndTimestamp.beaconId)
                }else
                    null

                if(beaconData != null){
                    holder.root.findViewById<TextView>(R.id.member_info_line).text = holder.root.context.getStringSpanned(R.string.team_member_last_seen_p1_timeago_p2_location,
                        (prettyTime.format(Date(beaconIdAndTimestamp!!.time))),
                            LanrivexTextUtils.formatPostLocationSpannble(beaconData.levelName, beaconData.apartmentName))

                }else{
                    //build default text - from last breadcrumb
                    user.lastBreadcrumb!!.let { breadcrumb ->
                        val timeString =  breadcrumb.timestamp?.let { timestamp ->  prettyTime.format(timestamp.toDate()) } ?: "#ERR"

                        if(breadcrumb.beaconId == null){
                            // The tolerance is in milliseconds, since it is subtracted from
                            // System.currentTimeMillis.
                            val displayTolerancMS = PersistentData.siteyeDisplayTolerancMS
                            val toleranceDate = Date(System.currentTimeMillis() - displayTolerancMS)
                            //check if we have old breadcrumb locatin which is part of site
                            if(breadcrumb.location == null || breadcrumb.timestamp?.toDate()?.before(toleranceDate) != true || site.isInSite(breadcrumb.location!!.toGeoPoint())){
                                holder.root.findViewById<TextView>(R.id.member_info_line).setText(holder.root.context.getString(R.string.team_member_last_seen_empty_beacon_p1_timeago, timeString))
                            }else{
                                holder.root.findViewById<TextView>(R.id.member_info_line).setText(R.string.team_member_last_not_in_site)
                            }
                        }else{
                            // A beacon id with no matching local beacon data falls back to the
                            // level and apartment names stored on the breadcrumb itself.
                            holder.root.findViewById<TextView>(R.id.member_info_line).text = holder.root.context.getStringSpanned(R.string.team_member_last_seen_p1_timeago_p2_location,
                                timeString,
                                LanrivexTextUtils.formatPostLocationSpannble( user.lastBreadcrumb!!.levelName,   user.lastBreadcrumb!!.apartemntName)
                                )
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): UserHolder {
            return UserHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_team_member, parent, false)
            )
        }

        override fun onError(e: FirebaseFirestoreException) {
            // Query failures are only logged; the list keeps whatever rows it already shows.
            Logger.e("Unable to read roadblocks", e)
        }

        /**
         * Holds just the row root, so each bind looks up its child views by id.
         */
        inner class UserHolder(var root: View) : RecyclerView.ViewHolder(root)
    }
}
