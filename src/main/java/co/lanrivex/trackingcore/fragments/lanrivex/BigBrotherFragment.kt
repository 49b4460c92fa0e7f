package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentBigbrotherBinding
import co.lanrivex.trackingcore.databinding.ItemBreadcrumbNewBinding
import co.lanrivex.trackingcore.model.BreadcrumbForBigBrother
import co.lanrivex.trackingcore.model.Level
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.getAppState
import co.lanrivex.trackingcore.model.getSingleBuilding

import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.Query

import java.text.DateFormat

/**
 * Follows one user of the viewed site: pick the user and, if wanted, a level, and the user's
 * breadcrumbs show newest first; tapping one opens or closes its details.
 */
class BigBrotherFragment : Fragment() {
    private lateinit var binding: FragmentBigbrotherBinding
    private var users: List<User> = listOf()
    private var levels: List<Level> = listOf()
    private var selectedUser: User? = null
    private var selectedLevel: Level? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBigbrotherBinding.inflate(inflater, container, false)
        val site = App.get().currentViewSite
        levels = if (site.buildings.isNullOrEmpty()) listOf() else site.getSingleBuilding().levels
        binding.levelsDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.dropdown_menu_user_picker,
            listOf(getString(R.string.all_levels)) + levels.map { it.name }))
        binding.levelsDropdown.setOnItemClickListener { _, _, position, _ -> onLevelSelected(position) }
        binding.filledExposedDropdown.setOnItemClickListener { _, _, position, _ -> onUserSelected(position) }
        loadViewedSiteUsers { onUsersLoaded(it) }
        return binding.root
    }

    private fun onUsersLoaded(siteUsers: List<User>) {
        users = siteUsers
        binding.filledExposedDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.dropdown_menu_user_picker, users.map { it.name }))
    }

    private fun onUserSelected(position: Int) {
        selectedUser = users[position]
        showBreadcrumbs()
    }

    /** Position 0 is all levels. */
    private fun onLevelSelected(position: Int) {
        selectedLevel = levels.getOrNull(position - 1)
        showBreadcrumbs()
    }

    private fun showBreadcrumbs() {
        val user = selectedUser ?: return
        var query = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.BREADCRUMBS, true)
            .whereEqualTo("userId", user.id)
        selectedLevel?.let { query = query.whereEqualTo("levelIdx", it.idx) }
        val options = FirestoreRecyclerOptions.Builder<BreadcrumbForBigBrother>()
            .setQuery(query.orderBy("startTime", Query.Direction.DESCENDING).limit(100), BreadcrumbForBigBrother::class.java)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        binding.bigbrotherRecycler.adapter = FirestoreBreadcrumbAdapter(options)
    }

    class FirestoreBreadcrumbAdapter(options: FirestoreRecyclerOptions<BreadcrumbForBigBrother>) :
        FirestoreRecyclerAdapter<BreadcrumbForBigBrother, FirestoreBreadcrumbAdapter.BreadcrumbHolder>(options) {

        class BreadcrumbHolder(val binding: ItemBreadcrumbNewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BreadcrumbHolder(ItemBreadcrumbNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BreadcrumbHolder, position: Int, model: BreadcrumbForBigBrother) {
            holder.binding.name.text = model.beaconName ?: model.triggerReason
            holder.binding.breadcrumbTimestamp.text = model.startTime?.toDate()?.let { DateFormat.getDateTimeInstance().format(it) }
            holder.binding.line1.text = listOfNotNull(model.levelName, model.apartemntName).joinToString(" ")
            holder.binding.line2.text = "${model.triggerReason} #${model.internalNum} rssi ${model.rssi}"
            holder.binding.line3.text = "${model.getAppState()} ${model.lastKnownActivity ?: ""}".trim()
            holder.binding.line4.text = "${model.stepsCount} steps, ${model.connectedSSID}"
            showCollapsed(model, holder)
            holder.itemView.setOnClickListener { toggleCollapsed(model, holder) }
        }

        private fun toggleCollapsed(model: BreadcrumbForBigBrother, holder: BreadcrumbHolder) {
            model.isCollapsed = !model.isCollapsed
            showCollapsed(model, holder)
        }

        private fun showCollapsed(model: BreadcrumbForBigBrother, holder: BreadcrumbHolder) {
            holder.binding.collapsableGroup.visibility = if (model.isCollapsed) View.GONE else View.VISIBLE
        }
    }
}
