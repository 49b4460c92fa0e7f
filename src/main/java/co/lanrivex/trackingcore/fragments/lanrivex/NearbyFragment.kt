package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.databinding.FragmentNearbyBinding
import co.lanrivex.trackingcore.databinding.ItemScanResultBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.BeaconData
import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.coresdk.service.BeaconManager
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Lists the beacons around the phone; picking one opens it for adding to the site, or for moving
 * when the site already has it.
 */
class NearbyFragment : LanrivexBaseFragment() {
    private var _binding: FragmentNearbyBinding? = null
    private val binding get() = _binding!!
    private var beaconManager: BeaconManager? = null
    private val devices = mutableListOf<ConfigurableDevice>()

    override fun getScreenName() = "Nearby"

    override fun onViewedSiteChanged() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNearbyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyler.adapter = ScanResultsAdapter()
        binding.fab.setOnClickListener { startScan() }
        startScan()
    }

    private fun startScan() {
        beaconManager?.stopConfigurableDevicesDiscovery()
        beaconManager = BeaconManager(requireContext()).also { manager ->
            manager.connect {
                manager.setConfigurableDevicesListener { found ->
                    devices.clear()
                    devices.addAll(found)
                    binding.recyler.adapter?.notifyDataSetChanged()
                }
                manager.setErrorListener { errorId -> Logger.e("Nearby scan error: $errorId") }
                manager.startConfigurableDevicesDiscovery()
            }
        }
    }

    private fun openBeacon(device: ConfigurableDevice) {
        val mac = device.macAddress.toStandardString()
        val beaconData = App.get().getBeaconDataByRealMacAddress(mac)?.copy(documentId = mac)
            ?: BeaconData(address = device.deviceId.toHexString(), documentId = mac, siteId = user.currentSite)
        findNavController().navigate(NearbyFragmentDirections.actionActionNearbyToAddBeaconParentFragment(Json.encodeToString(beaconData)))
    }

    override fun onDestroyView() {
        beaconManager?.stopConfigurableDevicesDiscovery()
        _binding = null
        super.onDestroyView()
    }

    inner class ScanResultsAdapter : RecyclerView.Adapter<ScanResultsAdapter.Holder>() {
        inner class Holder(val row: ItemScanResultBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount() = devices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemScanResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val device = devices[position]
            val known = App.get().getBeaconDataByRealMacAddress(device.macAddress.toStandardString())
            holder.row.scanTitle.text = known?.name ?: device.macAddress.toStandardString()
            holder.row.scanName.text = "${device.deviceId.toHexString()}  ${device.rssi} dBm"
            holder.row.root.setOnClickListener { openBeacon(device) }
        }
    }
}
