/*
 * Lets a manager check which beacons on one building level are actually present, by scanning for
 * them over Bluetooth LE and coloring one card per beacon. Picking a building, when the site has
 * more than one, fills the level menu. Picking a level re-reads the building's beacons from
 * Firestore, keeps those on that level and starts a scan filtered to their addresses. The scan
 * callback marks each matching card as seen or as an error in the shared beaconToWatch map, and
 * the recycler shows those same card objects. A button emails a report of every beacon not marked
 * seen.
 */
package co.lanrivex.trackingcore.fragments.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentBeaconsVerifyBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.BeaconData
import co.lanrivex.trackingcore.model.Building
import co.lanrivex.trackingcore.model.Level
import co.lanrivex.trackingcore.model.getSingleBuilding
import co.lanrivex.trackingcore.model.isSingleBuilding
import co.lanrivex.trackingcore.utils.GraphicUtils

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.QuerySnapshot

import com.google.firebase.crashlytics.FirebaseCrashlytics

class BeaconsVerifyFragment : LanrivexBaseFragment() {
    override fun getScreenName() = "BeaconsVerifyFragment"

    /**
     * The menu handlers and the Firestore result handler live here as static helpers, and each one
     * receives the fragment as that.
     */
    companion object {
        /**
         * These three values go to ScanSettings.Builder in startScan; the callback type and match
         * mode are only applied on Android M and above.
         */
        private const val SCAN_MODE = 1
        private const val SCAN_CALLBACK_TYPE = 1
        private const val SCAN_MATCH_MODE = 2

        /**
         * Builds the email body from beaconToWatch and skips only WAS_SEEN cards, so NOT_SEEN and
         * ERROR beacons are both listed. For example, with three watched beacons of which one was
         * seen, the body has the header line plus two ID lines.
         */
        private fun onUnseenReportClicked(that: BeaconsVerifyFragment, v: View?) {
            //build body
            val builder = StringBuilder().apply {
                append("The following were identified propelly:\n")
            }
            that.beaconToWatch.values.forEach {
                if (it.displayState == BeaconDisplayState.WAS_SEEN) return@forEach
                builder.apply {
                    append("ID ")
                    append(it.beaconData.documentId)
                    append(" - ")
                    append(it.beaconData.name)
                    append(" - ")
                    append(it.beaconData.apartmentName)
                    append(" - ")
                    append(it.beaconData.address)
                    append("\n")
                }
            }

            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
            // subject and body come from the extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
                .apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_SUBJECT, "Missing beacon report - level")
                    putExtra(Intent.EXTRA_TEXT, builder.toString())
                }
            try {
                that.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                // No email app to handle the intent; nothing to open.
            }
        }

        /**
         * The position indexes building.levels directly, which works because attachLevelsToMenu
         * filled the menu by iterating that same list in order.
         */
        private fun onLevelSelected(
            building: Building,
            that: BeaconsVerifyFragment,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            that.readLevelBeacons(building.levels[position])
        }

        /**
         * The menu was filled by iterating site.buildings values, and this reads the same map's
         * values in the same order, so position 1 picks the second building shown. Changing the
         * building rebuilds the level menu but does not clear beacons already on screen.
         */
        private fun onBuildingSelected(
            that: BeaconsVerifyFragment,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            that.currentBuilding = that.site.buildings!!.values.toList()[position]
            that.attachLevelsToMenu(that.currentBuilding)
        }

        /**
         * Runs when the Firestore query succeeds, and onDone is called only after every document
         * has been tried. The analytics count is the raw snapshot size, so it includes documents
         * that are later dropped.
         */
        private fun onSiteBeaconsLoaded(
            that: BeaconsVerifyFragment,
            onDone: () -> Unit,
            beaconsSnapshot: QuerySnapshot
        ) {
            AnalyticsHelper.logFirebaseSingleReadResultEvent(
                "beacons_in_verify_beacons",
                beaconsSnapshot.size()
            )
            that.apply {
                beaconsSnapshot.forEach {
                    try {
                        // A null result from toObject throws here, and the catch below logs it, so
                        // a bad document is skipped instead of aborting the loop.
                        val bData = it.toObject(BeaconData::class.java)!!
                        // only documents whose id looks like a device address are kept
                        if (it.id.contains(":")) {
                            // The document id doubles as the BLE device address. startScan filters
                            // on it and onScanResult looks cards up by it.
                            bData.documentId = it.id
                            bData.savedInDb = true
                            allBeacons.add(bData)
                        }
                    } catch (e: Exception) {
                        Logger.e("Exception when parsing beacon", e)
                        Logger.e("Failed to read ${it.id}")
                    }
                }
            }
            onDone()
        }
    }

    /**
     * Every beacon of currentBuilding from the latest Firestore read. It is cleared at the start
     * of each read and filled again asynchronously.
     */
    private val allBeacons = arrayListOf<BeaconData>()
    /**
     * The beacons on the selected level, keyed by documentId, which is the device address. The
     * scan callback mutates the cards in place and the report reads them.
     */
    private val beaconToWatch = HashMap<String, BeaconCardData>()

    private var _binding: FragmentBeaconsVerifyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    enum class BeaconDisplayState {
        NOT_SEEN, WAS_SEEN, ERROR
    }

    /**
     * displayState is mutable so that a scan result can update the same instance the adapter is
     * drawing.
     */
    data class BeaconCardData(
        val beaconData: BeaconData,
        var displayState: BeaconDisplayState = BeaconDisplayState.NOT_SEEN
    )


    /**
     * These fields are set in onCreateView. scanner is assigned only when bleSupprted stays true,
     * so every scanner call is guarded by that flag.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    private lateinit var scanner: BluetoothLeScanner
    private var beaconsAdapter: MyAdapter? = null
    private var isLevelFine = false
    private var bleSupprted = true

    /**
     * Both are read from site when the fragment is constructed and reset in onViewedSiteChanged.
     * currentBuilding decides which building's beacons readSiteBeacons queries.
     */
    private var currentBuilding = site.getSingleBuilding()
    private var isBuildingFine = site.isSingleBuilding()

    /**
     * Fills the building dropdown in site.buildings value order, which onBuildingSelected relies
     * on when it maps a position back to a building.
     */
    private fun attachBuildingsToMenu() {
        val ctx = requireContext()

        val t = arrayListOf<String>()
        site.buildings!!.values.forEach { building ->
            t.add(building.displayName)
        }
        val adapter = ArrayAdapter(ctx, android.R.layout.simple_dropdown_item_1line, t)
        binding.chooseBuilding.setAdapter(adapter)
        binding.chooseBuilding.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onBuildingSelected(this, parent, view, position, id)
            }
    }

    /**
     * Replaces the level dropdown's adapter and listener, and the listener captures this building
     * so a later pick resolves against it.
     */
    private fun attachLevelsToMenu(building: Building) {
        val ctx = requireContext()
        val t = arrayListOf<String>()
        building.levels.forEach { level ->
            t.add(level.name!!)
        }

        val adapter = ArrayAdapter(ctx, android.R.layout.simple_dropdown_item_1line, t)
        binding.chooseLevel.setAdapter(adapter)
        binding.chooseLevel.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onLevelSelected(building, this, parent, view, position, id)
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        _binding = FragmentBeaconsVerifyBinding.inflate(inflater)

        // Without the BLE feature the flag is cleared and the adapter lookup is skipped entirely.
        if (!requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bleSupprted = false
        } else {
            bluetoothAdapter = (activity?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            // bluetoothLeScanner is null when Bluetooth is switched off, which is also treated as
            // unsupported.
            val leScanner = bluetoothAdapter!!.bluetoothLeScanner
            if (leScanner != null) scanner = leScanner else bleSupprted = false
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Skipped without BLE, because scanner is then never initialized.
        if (bleSupprted) stopScan()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the building menu only when the site has several buildings; with one building the
        // level menu is filled right away.
        binding.isMoreThanOneBuilding = !site.isSingleBuilding()


        if (site.isSingleBuilding()) {
            attachLevelsToMenu(site.getSingleBuilding())
        } else {
            attachBuildingsToMenu()
        }
        // Without BLE the beacons are never read and the level menu yields no results, because
        // readLevelBeacons returns before touching the unset scanner.
        if (bleSupprted) {
            // This first read has an empty onDone, so it only preloads allBeacons. Scanning starts
            // only after a level is picked.
            readSiteBeacons {
            }
        } else {
            Snackbar.make(binding.chooseLevel, "BLE Not supported or BT off", Snackbar.LENGTH_INDEFINITE).show()
        }
        requireView().findViewById<Button>(R.id.send_unseen_repot).setOnClickListener {
            onUnseenReportClicked(this, it)
        }
    }

    /**
     * Stops the running scan and empties both collections and the recycler before rebuilding the
     * menus for the new site. readSiteBeacons still runs even when BLE is unsupported.
     */
    override fun onViewedSiteChanged() {
        if (bleSupprted) stopScan()
        allBeacons.clear()
        beaconToWatch.clear()
        // beaconsAdapter is only created inside readLevelBeacons, so it may still be null here.
        beaconsAdapter?.replaceData(arrayListOf())
        currentBuilding = site.getSingleBuilding()
        isBuildingFine = site.isSingleBuilding()
        binding.isMoreThanOneBuilding = !site.isSingleBuilding()
        if (site.isSingleBuilding()) attachLevelsToMenu(site.getSingleBuilding()) else attachBuildingsToMenu()
        readSiteBeacons {  }
    }

    /**
     * The order matters: stop the old scan, drop the old cards, then re-query. The callback below
     * fills beaconToWatch, creates or refreshes the recycler and starts a new scan. If the query
     * fails, onDone never runs, so no scan starts and the cleared cards stay empty.
     */
    private fun readLevelBeacons(level: Level) {
        if (!bleSupprted) return
        stopScan()
        beaconToWatch.clear()

        readSiteBeacons {
            // A beacon belongs to the level when its levelIndex equals level.idx.
            val foundBeacons = allBeacons.filter { it.levelIndex == level.idx }

            when {
                foundBeacons.isEmpty() -> {

                    Snackbar.make(binding.chooseLevel, "No beacons for this LEVEL", Snackbar.LENGTH_LONG).show()
                }

                else -> foundBeacons.forEach { beaconData ->
                    beaconToWatch[beaconData.documentId!!] = BeaconCardData(beaconData)
                }
            }

            when {
                // The adapter is created on the first level pick and reused afterwards.
                beaconsAdapter == null -> setupRecycler()
                else -> refreshRecyclerData()
            }

            startScan()
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun readSiteBeacons(onDone: () -> Unit) {
        // Cleared at once, but filled only when the query completes, so allBeacons is briefly
        // empty.
        allBeacons.clear()

        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.BEACONS, true)
            .whereEqualTo("buildingId", currentBuilding.id)
            .get()
            .addOnSuccessListener { onSiteBeaconsLoaded(this, onDone, it) }
            .addOnFailureListener {
                Logger.e("Unable to read beacons", it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    private fun refreshRecyclerData() {
        // sortedBy returns a new list holding the same BeaconCardData objects, so later
        // displayState changes show up after a notify without calling replaceData again.
        beaconsAdapter!!.replaceData(beaconToWatch.values.sortedBy { it.beaconData.name })
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupRecycler() {
        beaconsAdapter = MyAdapter()
        refreshRecyclerData()
        // The grid derives its column count from the configured column width.
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            GraphicUtils.GridAutofitLayoutManager(
                requireContext(),
                resources.getDimensionPixelSize(R.dimen.beacon_verify_column_width)
            )
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = beaconsAdapter
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startScan() {
        val scanSettings = ScanSettings.Builder().setScanMode(SCAN_MODE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scanSettings.setCallbackType(SCAN_CALLBACK_TYPE).setMatchMode(SCAN_MATCH_MODE)
        }

        val filters = arrayListOf<ScanFilter>()
        // One address filter per watched beacon, so results only report the level's beacons.
        beaconToWatch.entries.forEach {
            ScanFilter.Builder().setDeviceAddress(it.value.beaconData.documentId)
                .build().also { filter ->
                    filters.add(filter)
                }
        }
        scanner.startScan(filters, scanSettings.build(), scanCallback)
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun stopScan() {
        scanner.stopScan(scanCallback)
    }

    /**
     * The same callback instance is passed to both startScan and stopScan, so stopping matches the
     * scan that was started.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            // Batch results are only logged and do not change any card.
            Logger.d("VerifyBecons scanCallback result: $results")
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Logger.e("VerifyBecons scan failed: $errorCode")
            binding.chooseLevel.let {
                Snackbar.make(it, "Scan failed. errorCode=$errorCode", Snackbar.LENGTH_LONG).show()
            }
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            Logger.d("VerifyBecons scanCallback result $result")
            if (result != null) {
                // Addresses not in beaconToWatch are ignored. A known address whose advertised
                // name differs from the stored deviceName becomes ERROR; a matching name becomes
                // WAS_SEEN. A later result can flip the state again.
                beaconToWatch[result.device.address]?.let {
                    if (!it.beaconData.deviceName.equals(result.device.name))
                        it.displayState = BeaconDisplayState.ERROR
                    else
                        it.displayState = BeaconDisplayState.WAS_SEEN

                    beaconsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Keeps its own list of card references, which replaceData swaps out completely.
     */
    class MyAdapter : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        private val myDataset = arrayListOf<BeaconCardData>()

        /**
         * Copies the entries into myDataset, so later changes to the caller's list do not reach
         * the adapter, but changes inside the shared cards do.
         */
        fun replaceData(values: List<BeaconCardData>) {
            myDataset.clear()
            myDataset.addAll(values)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_beacon_verification, parent, false)
            return MyViewHolder(view)
        }

        /**
         * Only the card color reflects the scan state: unknown for NOT_SEEN, leader for WAS_SEEN
         * and the error color for ERROR.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val beaconCard = myDataset[position]
            (holder.root as CardView).setCardBackgroundColor(
                holder.root.context.resources.getColor(
                    when (beaconCard.displayState) {
                        BeaconDisplayState.NOT_SEEN -> R.color.bleBackgoundUnknown
                        BeaconDisplayState.WAS_SEEN -> R.color.bleBackgoundLeader
                        BeaconDisplayState.ERROR -> R.color.design_default_color_error
                    }
                )
            )
            holder.root.findViewById<TextView>(R.id.area_name).text =
                beaconCard.beaconData.apartmentName
            holder.root.findViewById<TextView>(R.id.beacon_name).text = beaconCard.beaconData.name

            holder.root.findViewById<TextView>(R.id.device_name).text = beaconCard.beaconData.deviceName
        }

        override fun getItemCount() = myDataset.size

        class MyViewHolder(val root: View) : RecyclerView.ViewHolder(root)
    }
}
