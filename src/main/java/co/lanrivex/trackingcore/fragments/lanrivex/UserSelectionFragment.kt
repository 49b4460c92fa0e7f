package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.databinding.FragmentUserSelectionBinding
import co.lanrivex.trackingcore.databinding.ItemUserViewForSelectionBinding
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.utils.GraphicUtils


/**
 * The viewed site's users, narrowed as the filter is typed to those whose name, trade or
 * contractor holds it.
 */
class UserSelectionFragment : Fragment() {
    private lateinit var binding: FragmentUserSelectionBinding
    private var users: List<User> = listOf()
    private val adapter = UsersAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserSelectionBinding.inflate(inflater, container, false)
        binding.usersRecylcer.adapter = adapter
        binding.filterInputLayout.editText?.doAfterTextChanged { showUsers() }
        loadViewedSiteUsers {
            users = it
            showUsers()
        }
        return binding.root
    }

    private fun showUsers() {
        val filter = binding.filterInputLayout.editText?.text?.toString()?.trim().orEmpty()
        adapter.users = users.filter { user ->
            listOfNotNull(user.name, user.trade, user.contractorName).any { it.contains(filter, ignoreCase = true) }
        }
        adapter.notifyDataSetChanged()
    }

    class UsersAdapter : RecyclerView.Adapter<UsersAdapter.UserHolder>() {
        var users: List<User> = listOf()

        class UserHolder(val binding: ItemUserViewForSelectionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UserHolder(ItemUserViewForSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: UserHolder, position: Int) {
            val user = users[position]
            holder.binding.userName.text = user.name
            holder.binding.userInfoLine1.text = listOfNotNull(user.trade, user.contractorName).joinToString(" · ")
            user.trade?.let { holder.binding.userTradeIcon.setImageResource(GraphicUtils.getTradeDrawbleId(it)) }
        }
    }
}

/** Reads the users whose current site is the viewed site, sorted by name. */
internal fun loadViewedSiteUsers(onLoaded: (List<User>) -> Unit) {
    FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS)
        .whereEqualTo("currentSite", App.get().currentViewSite.id)
        .get()
        .addOnSuccessListener { result -> onLoaded(result.toObjects(User::class.java).sortedBy { it.name }) }
        .addOnFailureListener { Logger.e("Unable to read the site's users", it) }
}
