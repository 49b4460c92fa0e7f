package co.lanrivex.trackingcore.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.utils.GraphicUtils
import co.lanrivex.trackingcore.utils.Utils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.gson.GsonBuilder

/**
 * Bottom sheet listing users decoded from the JSON passed in the userJson navigation argument.
 */
class UserViewerBottomSheet : BottomSheetDialogFragment() {
    lateinit var users: List<User>
    val gson =  GsonBuilder().create()
    /**
     * Reading args throws IllegalStateException when the fragment has no arguments bundle.
     */
    val args: UserViewerBottomSheetArgs by NavArgsLazy(UserViewerBottomSheetArgs::class, {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    })

    /**
     * Each row shows trade icon, name with contractor, location/check-in text and a call button.
     */
    class UserAdapter(private val myDataset: List<User>) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

        private var prettyTime : org.ocpsoft.prettytime.PrettyTime  = org.ocpsoft.prettytime.PrettyTime()
        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder.
        class UserViewHolder(val viewParent : View) : RecyclerView.ViewHolder(viewParent)

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): UserViewHolder {
            // create a new view
            val view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.items_user_view_for_manager, parent, false)

            return UserViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            val user = myDataset.get(position)

            holder.viewParent.findViewById<ImageView>(R.id.user_trade_icon).setImageResource(GraphicUtils.getTradeDrawbleId(user.trade))
            holder.viewParent.findViewById<TextView>(R.id.user_name).text = "${user.name} (${user.contractorName})"
            holder.viewParent.findViewById<TextView>(R.id.user_info_line1).text = getUserLocationText(user)

            holder.viewParent.findViewById<TextView>(R.id.btn_call).setOnClickListener {
                onCallButtonClick(holder, user, it)
            }
        }

        private fun onCallButtonClick(holder: UserViewHolder, user: User, view: View) {
            // A user without a phone number is ignored on tap.
            val phoneNumber = user.phoneNumber ?: return
            Utils.callFromDailer(holder.viewParent.context, phoneNumber)
        }

        // Any missing check-in time, breadcrumb data, beacon id or arrival time throws and is
        // caught below, so the row shows a fallback text instead of crashing.
        private fun getUserLocationText(user: User): String {
            try {
                val formatter = SimpleDateFormat("HH:mm")
                val checkinTime = formatter.format(user.lastCheckinTime!!.toDate())

                val levelBeaconId = user.breadcrumbShadowData!!.levelBeaconId
                val beaconData = App.get().getBeaconDataByEstimoteId(levelBeaconId!!)
                    ?: return "Error: didnt find beacon data ${user.breadcrumbShadowData!!.levelBeaconId}"
                val levelName = beaconData.levelName

                val arrivalTimeStr = prettyTime.format(user.breadcrumbShadowData!!.levelFirstArrivalTime!!.toDate())
                val userLocationString = "Arrived to level $levelName $arrivalTimeStr"
                return "$userLocationString\nChecked in at  $checkinTime"

            } catch (e: Exception) {
                // The exception is reported through FirebaseCrashlytics as well as logged, then replaced with a
                // generic message.
                FirebaseCrashlytics.getInstance().recordException(e)
                Logger.e("Error in getUserLocationText() ", e)
                return "Error fetching user data"
            }
        }

        override fun getItemCount(): Int {
            return myDataset.size
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expands the sheet fully once shown, rather than opening at the peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bd = dialogInterface as BottomSheetDialog
            val id = R.id.design_bottom_sheet
            val bottomSheet = bd.findViewById<FrameLayout>(id)
            BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Generic list type captured through an anonymous subclass so the JSON decodes into a
        // List<User>.
        val listType = object : TypeToken<List<User>>() {}.getType()

        val userJson = args.userJson

        // A null or empty argument yields an empty list, reported through FirebaseCrashlytics, so users is always
        // initialized before onViewCreated uses it.
        if (userJson.isNullOrEmpty())
        {
            Logger.e("!!!!!!!!!!!!!! Empty user !!!!!!!!!!!!")
            users = ArrayList<User>()
            FirebaseCrashlytics.getInstance().recordException(Exception("Empty user list on user UserViewerBottomSheet"))
        }
        else {
            users = this.gson.fromJson(args.userJson, listType)
        }

        return inflater.inflate(R.layout.dialog_user_viewer, container, false)
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val viewManager       = LinearLayoutManager(requireContext())
        val viewAdapter       = UserViewerBottomSheet.UserAdapter(users)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        recyclerView.apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify an viewAdapter
            adapter = viewAdapter
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
