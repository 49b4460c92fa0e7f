/*
 * Shows today's pending elevator requests from Firestore in a list. A lift operator also gets a
 * break button, a redirect to incoming priority requests, and BLE advertising while the fragment
 * is started. onCreate registers the fragment as an observer of its own lifecycle, so ON_START
 * starts advertising and writes the hoist status, and ON_STOP stops advertising. onViewCreated
 * builds the list adapter and, for operators only, attaches the priority and hoist-status
 * listeners. The break button, the status listener, manual pickups and the status write all use
 * one hoist-status document, keyed by the local Bluetooth adapter name. onDestroyView removes the
 * listeners before clearing the binding that their callbacks use.
 */
package co.lanrivex.trackingcore.fragments.lift_operator

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.FirestoreProvider.FirestoreCollections.ELEVATOR_REQUESTS
import co.lanrivex.trackingcore.FirestoreProvider.FirestoreCollections.HOIST_STAUTS
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentLiftOperatorBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.Car
import co.lanrivex.trackingcore.model.ElevatorRequest
import co.lanrivex.trackingcore.model.ElevatorRequestStatus
import co.lanrivex.trackingcore.model.HoistStatusMinimal
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.getSingleBuilding
import co.lanrivex.trackingcore.model.getUserType
import co.lanrivex.trackingcore.utils.GraphicUtils
import co.lanrivex.trackingcore.utils.Utils
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import java.nio.charset.Charset
import java.text.DateFormat

 /**
  * Acts as its own LifecycleObserver, so the annotated start and stop methods below follow the
  * fragment's lifecycle rather than the view's.
  */
 class LiftOperatorFragment : LanrivexBaseFragment(), LifecycleObserver {
    // State
    private var currentPriorityRequest: ElevatorRequest? = null
    /**
     * Holds the single-result priority query listener. It is removed before re-registering, when
     * priority mode starts, and in onDestroyView, so at most one is active.
     */
    private var priorityListener: ListenerRegistration? = null
    /**
     * Listener on this device's hoist-status document, set by attachStatusListenerOoChannel and
     * removed in onDestroyView.
     */
    private var listnerRegitration: ListenerRegistration? = null
    private var priorityListnerRegitration: ListenerRegistration? = null
    private var currentOpertorChannel: String? = null
    private val priorityRequestsList = mutableListOf<ElevatorRequest>()

    // BLE Related Stuff
    private val adapter : BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Read from the adapter on every access rather than cached; the platform returns null when
     * Bluetooth is off or LE advertising is unsupported.
     */
    private val advertiser : BluetoothLeAdvertiser?
        get() = adapter.getBluetoothLeAdvertiser()
    /**
     * stopAdvertising needs the same instance that started advertising. Each start, including the
     * retry, replaces it.
     */
    private var advertisingCallback: AdvertiseCallback? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FragmentLiftOperatorBinding
        get() = _binding!!

    override fun getScreenName(): String {
        return "ElevatorRequestsFragment"
    }
     private var _binding: FragmentLiftOperatorBinding? = null
     /**
      * Created in onViewCreated before the first populateData call, which assigns it to the
      * recycler.
      */
     private lateinit var viewManager: RecyclerView.LayoutManager

     private fun isAdvertisingDevice(): Boolean {
         return true
     }

     /**
      * Rebuilds the query and adapter so the list and the operator's channel filter follow the
      * newly viewed site.
      */
     override fun onViewedSiteChanged() {
         populateData()
     }


     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLiftOperatorBinding.inflate(inflater, container, false)
        return binding.root

    }



     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)

         // Must exist before populateData runs on the next line.
         viewManager = LinearLayoutManager(context)

         populateData()
         // Non-operators never see the break button or car name, and get no priority or status
         // listeners.
         if (user.getUserType() != UserType.LIFT_OPERATOR) {
             binding.takeABreak.visibility = View.GONE
             binding.nameText.visibility = View.GONE
         } else {
             binding.nameText.visibility = View.VISIBLE
             // The label shows the operator's car name (the second part of the pair), not the
             // channel name; if no car is found, the text keeps its layout value.
             val channelName = getLiftOperatorChannelAndCar()?.second?.name
             if (channelName != null) {
                 binding.nameText.text = channelName
             }
             managePriorityRequest()
             attachStatusListenerOoChannel()
         }
         // Hides the button until the status listener finds this user as the operator. With the
         // default isResumeState, the tag starts as true.
         toggleBreakButton(false)
         binding.takeABreak.setOnClickListener { button ->
             // The tag holds the current break state, so the click switches to the opposite one
             val isOnBreak = !(button.tag as Boolean)
             // The same adapter-name key is used by the status listener, manual pickups and
             // updateOperatorUid, so all of them touch one document.
             val statusName = BluetoothAdapter.getDefaultAdapter().name
             FirestoreProvider.getCollection(HOIST_STAUTS, true)
                 .document(statusName)
                 .update("onBreak", isOnBreak)
                 .addOnSuccessListener {
                     Logger.d("Updated hoist break status")
                     // Only the tag changes here, and only after the server accepts the write.
                     // Text and colour change when the status listener sees the updated document
                     // and calls toggleBreakButton.
                     button.tag = isOnBreak
                     if (isOnBreak) {
                         AnalyticsHelper.logEvent("prd_hoistops_break")
                     } else {
                         AnalyticsHelper.logEvent("prd_hoistops_resume")
                     }
                 }
                 .addOnFailureListener { Logger.e("Unable to update hoist break", it) }
         }
     }

    /**
     * Watches for the newest pending priority request assigned to this user; limit(1) means any
     * older pending ones are ignored.
     */
    private fun managePriorityRequest() {
        val query = FirestoreProvider.getCollection(ELEVATOR_REQUESTS)
            .whereEqualTo("isPriority", true)
            .whereEqualTo("priorityOperatorUid", user.id)
            .whereEqualTo("status", ElevatorRequestStatus.PENDING.status)
            .orderBy("requestServerTimestamp", Query.Direction.DESCENDING)
            .limit(1)

        // Drops any previous registration so repeated calls never stack listeners.
        priorityListener?.remove()
        // EXCLUDE suppresses callbacks caused only by metadata changes, such as pending-write
        // flags flipping.
        priorityListener = query.addSnapshotListener( MetadataChanges.EXCLUDE) { snapShot, err : FirebaseFirestoreException? ->
            if (err != null) {
                Logger.e("Listen failed.")
                Logger.e("listen to priorit hoist called failed", err)
                FirebaseCrashlytics.getInstance().recordException(err)
                return@addSnapshotListener
            }
            // An empty result only logs, so the fragment stays on the list until a matching
            // request appears.
            if (snapShot != null && !snapShot.isEmpty) {
                // Only the latest pending priority request is fetched
                val request = snapShot.documents[0]?.toObject(ElevatorRequest::class.java)
                Logger.d("Last elevator request: " + request!!)
                // startPrioriyMode removes this listener, so one request causes at most one
                // navigation until the start screen returns.
                startPrioriyMode(request)
            } else {
                Logger.e("Empty data snapshot listner for hoist prioirty call")
            }
        }
    }

    /**
     * Queries pending requests newer than Utils.getDateWithoutTimeUsingFormat(). They are ordered
     * newest first, with channel name as a tiebreak, and capped at 50. The channel filter is
     * applied later in the adapter, so the 50 are counted across all channels and an operator may
     * see fewer.
     */
    private fun populateData() {
        val query = FirestoreProvider.getCollection(ELEVATOR_REQUESTS, true)
            .whereEqualTo("status", ElevatorRequestStatus.PENDING.status)
            .whereGreaterThan(FieldPath.of("requestServerTimestamp"), Utils.getDateWithoutTimeUsingFormat()!!)
            .orderBy("requestServerTimestamp", Query.Direction.DESCENDING)
            .orderBy("channelName", Query.Direction.DESCENDING)
            .limit(50)

        // Binding to viewLifecycleOwner makes FirebaseUI start and stop listening with the view,
        // so no manual startListening/stopListening is needed.
        val options: FirestoreRecyclerOptions<ElevatorRequest> = FirestoreRecyclerOptions.Builder<ElevatorRequest>()
            .setQuery(query, MetadataChanges.EXCLUDE, ElevatorRequest::class.java)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

         // If the operator has an assigned a car then we'll only display requests for that car
         var channelFilter = if (user.getUserType() == UserType.LIFT_OPERATOR) {
             // An operator's pair limits the list to their channel; a null pair means every
             // request is shown.
             getLiftOperatorChannelAndCar()
         } else {
             null
         }
         // Attach a new custom adapter to the recycler view
         binding.requestsRecycler.apply {
             layoutManager = viewManager
             requireContext().dividerBuilder()
                 .asSpace()
                 .size(16, TypedValue.COMPLEX_UNIT_DIP)
                 .build()
                 .addTo(this)
             // Each call installs a new adapter with a fresh query, replacing the previous one.
             adapter = RequestsAdapter(options, channelFilter, binding.emptyText, user.getUserType() == UserType.LIFT_OPERATOR)
         }
    }

    /**
     * Scans every car in every channel of the site's single building and keeps the last car whose
     * activeOperatorUid matches. If the user operates cars in channel A and then channel B in
     * iteration order, B's pair is returned. Returns null when no car matches; the channel name in
     * the pair may be null.
     */
    private fun getLiftOperatorChannelAndCar() : Pair<String?, Car>?{
        // The last car operated by the current user wins
        var channelAndCar: Pair<String?, Car>? = null
        site.getSingleBuilding().hoistChannels?.forEach { channel ->
            channel.cars?.forEach { car ->
                if (user.id == car.activeOperatorUid) {
                    channelAndCar = Pair(channel.channelName, car)
                }
            }
        }
        return channelAndCar
    }

    /**
     * Filters by channel at bind time by collapsing rows instead of dropping snapshots, so
     * itemCount still includes other channels' requests.
     */
    class RequestsAdapter(
        options: FirestoreRecyclerOptions<ElevatorRequest>,
        val channelFilter: Pair<String?, Car>?,
        val emptyTextView: TextView,
        val isOperator: Boolean
    ) : FirestoreRecyclerAdapter<ElevatorRequest, RequestsAdapter.RequestHolder>(options) {

        /**
         * FirebaseUI calls this after each snapshot is applied, including the first load and
         * removals. The sound therefore plays on every change, not only on new requests.
         */
        override fun onDataChanged() {
            super.onDataChanged()
            AnalyticsHelper.logFirebaseSnapshotUpdateEvent("elevatorrequests_in_elevatorist", this.itemCount)

            // A ringtone failure is printed and swallowed so it cannot stop the empty-state update
            // below.
            try {
                val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val r = RingtoneManager.getRingtone(App.get(), notification)
                r.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // With a filter, the scan stops at the first matching channel. For channels [B, A] and
            // filter A, index 0 fails and index 1 matches, so the empty text is hidden.
            if (itemCount == 0) {
                emptyTextView.visibility = View.VISIBLE
            } else {
                // Check if we are showing a specific request rather than all of them
                if (channelFilter == null) {
                    emptyTextView.visibility = View.GONE
                } else {
                    var isEmpty = true
                    var index = 0
                    while (isEmpty && index < this.itemCount) {
                        val item = getItem(index)
                        if (item.channelName == channelFilter!!.first) {
                            isEmpty = false
                        }
                        index++
                    }
                    if (isEmpty) {
                        emptyTextView.visibility = View.VISIBLE
                    } else {
                        emptyTextView.visibility = View.GONE
                    }
                }
            }
            // Without a filter this sets the same visibility the first branch already chose.
            if (channelFilter == null) {
                if (itemCount == 0) {
                    emptyTextView.visibility = View.VISIBLE
                } else {
                    emptyTextView.visibility = View.GONE
                }
            }
        }

        /**
         * Holders are recycled, so a matching row must restore full-width params and visibility
         * after a previous bind may have collapsed it to 0x0.
         */
        override fun onBindViewHolder(holder: RequestHolder, position: Int, model: ElevatorRequest) {

            if (channelFilter != null) {
                if (channelFilter!!.first != model.channelName) {
                    // Hiding and zero-size params together make a filtered-out row take no space
                    // in the list.
                    holder.root.visibility = View.GONE
                    holder.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                    return
                }
                holder.root.visibility = View.VISIBLE
                RecyclerView.LayoutParams(0, 0)
                holder.root.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }

            holder.root.findViewById<TextView>(R.id.request_pickup_location).text = model.sourceLevelName

            // A null direction is treated as down.
            if (model.isDirectionUp == true) {
                holder.root.findViewById<ImageView>(R.id.imageview_down).visibility = View.GONE
                holder.root.findViewById<ImageView>(R.id.imageview_up).visibility = View.VISIBLE
            } else {
                holder.root.findViewById<ImageView>(R.id.imageview_down).visibility = View.VISIBLE
                holder.root.findViewById<ImageView>(R.id.imageview_up).visibility = View.GONE
            }

            // Shown in the device's default time format; the !! requires the server timestamp to
            // be set on the document.
            holder.root.findViewById<TextView>(R.id.request_timestamp).text = DateFormat.getTimeInstance().format(model.requestServerTimestamp!!.toDate())
            holder.root.findViewById<TextView>(R.id.request_channel).text = model.channelName
            holder.root.findViewById<TextView>(R.id.request_user).text = model.userName
            holder.root.findViewById<ImageView>(R.id.trade_icon).setImageResource(GraphicUtils.getTradeDrawbleId(model.userTrade))
            // The document id is captured at bind time for the click handler below.
            val id = snapshots.getSnapshot(position).id

            // Without a channel filter (non-operators), carType stays null and null is written to
            // the document.
            var carType: String? = null
            if (channelFilter != null) {
                if (channelFilter.second?.type != null) {
                    carType = channelFilter.second?.type
                }
            }
            // Marking a request SERVED takes it out of the PENDING query, so the row disappears on
            // the next snapshot rather than being removed here.
            holder.root.findViewById<ImageView>(R.id.request_mark_picked_up).setOnClickListener {
                FirestoreProvider.getCollection(ELEVATOR_REQUESTS)
                    .document(id).update("status", ElevatorRequestStatus.SERVED.status,
                        "servedTimestamp", FieldValue.serverTimestamp(),
                        "servedByUid", App.get().myuser.id,
                        "servedByUsername", App.get().myuser.name,
                        "carType", carType,
                        "pickupConfirmationBy", if (isOperator) "OPERATOR" else "OTHER")
                    .addOnSuccessListener {
                        // Only operators also report the pickup level to this device's
                        // hoist-status document.
                        if (isOperator) {
                            updateHoistStatusWithManualPickupData(model)
                        }
                        AnalyticsHelper.logEvent("prd_hoistops_dismiss",
                            bundleOf(
                                "level" to model.sourceLevelName,
                                "travel_direction" to if (model.isDirectionUp == true) "up" else "down"
                            )
                        )
                    }
                    .addOnFailureListener {
                        Logger.e("Faile to mark elevator pickup", it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
            }
        }

        /**
         * Writes the request's source level as the operator-reported position, with a server
         * timestamp, into the document keyed by the local adapter name. Failures are only logged.
         */
        private fun updateHoistStatusWithManualPickupData(request: ElevatorRequest) {
            val statusName = BluetoothAdapter.getDefaultAdapter().name
            FirestoreProvider.getCollection(HOIST_STAUTS, true)
                .document(statusName)
                .update("operatorReportedLevelName", request.sourceLevelName,
                    "operatorReportedLevelIdx", request.sourceLevelIdx,
                    "operatorReportedTimestamp", FieldValue.serverTimestamp())
                .addOnSuccessListener { Logger.d("Updated hoist manual location status") }
                .addOnFailureListener { Logger.e("Unable to update hoist manual location status", it) }
        }

        /**
         * Views are looked up with findViewById on each bind; the holder keeps only the root.
         */
        class RequestHolder(var root: View) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestHolder {
            // create a new view
            var view : View = LayoutInflater.from(parent.context).inflate(R.layout.item_lift_request, parent, false)
            return RequestHolder(view)
        }

         /**
          * Errors are only logged, and the list keeps its last data.
          */
         override fun onError(e: FirebaseFirestoreException) {
             Logger.e("Unable to read elevator requests", e)
         }
    }

     /**
      * Removes the priority listener first so further snapshots cannot trigger repeat navigation.
      * If the view is already gone, nothing is posted and the listener stays removed.
      */
     private fun startPrioriyMode(request: ElevatorRequest) {
         priorityListener?.remove()
         view?.post {
             // Navigates only from the start destination, so a request arriving while another
             // screen is shown does not navigate.
             if (findNavController().currentDestination?.label == "fragment_list_operator_start") {
                 val directions = LiftOperatorFragmentDirections.actionListOperatorMainToLiftOperatorPriorityFragment(request)
                 findNavController().navigate(directions)
             }
             // Listen for priority requests again once the start screen is shown
             findNavController().addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                 override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                     if (destination.label == "fragment_list_operator_start") {
                         controller.removeOnDestinationChangedListener(this)
                         managePriorityRequest()
                     }
                 }
             })
         }
     }

     /**
      * Builds a connectable, balanced-mode, high-power advertisement with the device name, hoist
      * service UUID and manufacturer data. sendData adds a service-data entry as well.
      */
     private fun startBleAdvertisment(sendData: Boolean = true) {
         Logger.d("startBleAdvertisment () sendData=$sendData")

         // A disabled adapter only produces a snackbar; the method still continues, and the
         // advertiser is then usually null.
         if (!adapter.isEnabled) {
             Snackbar.make(binding.takeABreak, "Please enable Bluetooth", Snackbar.LENGTH_LONG).show()
         }

         val settings = AdvertiseSettings.Builder()
             .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
             .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
             .setConnectable(true)
             .build()
         val data = AdvertiseData.Builder()
             .setIncludeDeviceName(true)
             .addServiceUuid(App.get().hoistServiceUuid)
             .addManufacturerData(65194, "Data".toByteArray(Charset.forName("UTF-8")))
         if (sendData) {
             data.addServiceData(
                 App.get().hoistServiceUuid,
                 "Data".toByteArray(Charset.forName("UTF-8"))
             )
         }
         advertisingCallback = object : AdvertiseCallback() {
             override fun onStartFailure(errorCode: Int) {
                 super.onStartFailure(errorCode)
                 FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Advertising onStartFailure: $errorCode"))
                 Logger.e("Advertising onStartFailure: $errorCode")
                 // After the fragment detaches there is no context, so no retry or snackbar is
                 // attempted.
                 if (context == null) {
                     return
                 }
                 // Retries at most once: the retry passes false, so a second failure ends in the
                 // snackbar instead of recursing.
                 if (!sendData) {
                     // The retry without service data failed as well
                     Snackbar.make(binding.requestsRecycler, "Error starting advertisemnt. code: $errorCode name: " + adapter.name, Snackbar.LENGTH_LONG).show()
                 }
                 else {
                     // Retry without service data
                     startBleAdvertisment(false)
                 }
             }

             override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
                 super.onStartSuccess(settingsInEffect)
                 Logger.d("Hoist is advertising BLE")
             }
         }
         // The getter is read twice, and each read queries the adapter again.
         if (advertiser != null) {
             advertiser?.startAdvertising(settings, data.build(), advertisingCallback)
         } else {
             Snackbar.make(binding.requestsRecycler, "Is Bluetooth turned ON ? we seem to have a problem", Snackbar.LENGTH_LONG).show()
         }
     }

     private fun stopBleAdvertisment() {
         Logger.d("stopBleAdvertisment ()")
         // Uses the callback from the most recent start, which may be the retry's callback.
         advertiser?.stopAdvertising(advertisingCallback)
     }

     /**
      * Shows the break button only when the document's currentOpertorUid equals user.userId, and
      * renders its state from onBreak. A missing document leaves the button hidden.
      */
     private fun attachStatusListenerOoChannel() {
         val statusName = BluetoothAdapter.getDefaultAdapter().name
         listnerRegitration = FirestoreProvider.getCollection(HOIST_STAUTS, true)
             .document(statusName)
             .addSnapshotListener { statusObj, error ->
                 if (error != null) {
                     Logger.e("Listen failed.", error)
                     return@addSnapshotListener
                 }

                 if (statusObj != null && statusObj.exists()) {
                     Logger.d("Current data: " + statusObj.data)
                     val operatorUid = statusObj.get("currentOpertorUid", String::class.java)
                     val onBreak = statusObj.get("onBreak", Boolean::class.java)
                     if (user.userId == operatorUid) {
                         // A null onBreak counts as not on break, so the button offers "Take a
                         // Break".
                         toggleBreakButton(true, onBreak == true)
                     }
                 } else {
                     Logger.d("Current data: null")
                 }
             }
     }

     /**
      * The tag stores the on-break state read by the click handler: true shows "Resume", false
      * shows "Take a Break".
      */
     private fun toggleBreakButton(show: Boolean, isResumeState: Boolean = true) {
         binding.takeABreak.tag = false
         binding.takeABreak.visibility = if (show) View.VISIBLE else View.GONE
         if (isResumeState) {
             binding.takeABreak.tag = true
             binding.takeABreak.text = "Resume"
             binding.takeABreak.setBackgroundColor(resources.getColor(R.color.hoist_resume_button))
         }
         else {
             binding.takeABreak.tag = false
             binding.takeABreak.text = "Take a Break"
             binding.takeABreak.setBackgroundColor(resources.getColor(R.color.bluegrey))
         }
     }

     /**
      * Merge-writes a HoistStatusMinimal for every car the user operates whose recorded deviceName
      * differs from this adapter's name. Nothing is written when they already match. Merge leaves
      * fields absent from the object untouched.
      */
     private fun updateOperatorUid() {
         val myAdedaper = BluetoothAdapter.getDefaultAdapter()

         Logger.d("Detected bluetooth name is ${myAdedaper.name}")
         site.getSingleBuilding().hoistChannels?.forEach { channel ->
             channel.cars?.forEach { car ->
                 if (user.id == car.activeOperatorUid
                         && car.deviceName != myAdedaper.name) {
                     // Produces, for example, "Adevertiser=true multiSupport=true enabled=true
                     // periodic=false", describing this device's advertising capabilities.
                     var info = "Adevertiser=" + (myAdedaper.bluetoothLeAdvertiser != null) + " multiSupport=" + myAdedaper.isMultipleAdvertisementSupported + " enabled=" + myAdedaper.isEnabled
                     // isLePeriodicAdvertisingSupported exists only from API 26, so older devices
                     // report "false".
                     info += " periodic=" + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                         myAdedaper.isLePeriodicAdvertisingSupported.toString()
                     } else {
                         "false"
                     })
                     val status = HoistStatusMinimal(
                         channel.channelName,
                         myAdedaper.name,
                         user.id,
                         false,
                         info)
                     FirestoreProvider.getCollection(HOIST_STAUTS)
                         .document(myAdedaper.name)
                         .set(status, SetOptions.merge())
                         .addOnSuccessListener { Logger.d("Hoist status data was written") }
                         .addOnFailureListener { Logger.e("Unable to update hoist status", it) }
                 }

             }
         }
     }

     /**
      * Runs on every ON_START: advertising restarts and the hoist status is written again.
      */
     @OnLifecycleEvent(Lifecycle.Event.ON_START)
     fun startBroadcasting() {
        startBleAdvertisment()
        updateOperatorUid()
     }

     /**
      * Only advertising stops here; the Firestore listeners stay attached until onDestroyView.
      */
     @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
     fun stoBroadcasting() {
         stopBleAdvertisment()
     }

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         // Registers the annotated start and stop methods so they follow this fragment's
         // lifecycle.
         lifecycle.addObserver(this);

         // Maybe we've loged in as an operator. If so then we should see what channel we are on as a priority
         if (user.getUserType() == UserType.LIFT_OPERATOR) {
             val operatorChan = getLiftOperatorChannelAndCar()

             if (operatorChan != null) {
                 currentOpertorChannel = operatorChan.first
             }
         }
     }

     /**
      * Reports every menu item as handled, so no item falls through to other handlers.
      */
     override fun onOptionsItemSelected(item: MenuItem): Boolean {
         // Handle action bar item clicks here.
         return when (item.itemId) {
             else -> true
         }
     }

     /**
      * Listeners are removed before the binding is cleared, because the status listener's callback
      * calls toggleBreakButton, which uses the binding.
      */
     override fun onDestroyView() {
         super.onDestroyView()
         priorityListnerRegitration?.remove()
         priorityListener?.remove()
         listnerRegitration?.remove()
         _binding = null
     }
}
