/*
 * Registers a fixed beacon. The user picks a building (only when the site has several) and a
 * level, and types an apartment name; the beacon name is then rebuilt from the building's prefix,
 * the level and the apartment. Four validity flags, each set by a field listener, decide through
 * updateSaveButton whether saving is allowed. Saving fills beaconData and passes it to the base
 * class's saveData. "Save and continue" then keeps the beacon in App memory and opens an Estimote
 * discovery dialog, which waits for another shaken beacon and loads it into beaconData for the
 * next entry.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentAddBeaconBinding
import co.lanrivex.trackingcore.model.Building
import co.lanrivex.trackingcore.model.Level
import co.lanrivex.trackingcore.model.getSingleBuilding
import co.lanrivex.trackingcore.model.isSingleBuilding
import com.estimote.coresdk.common.config.EstimoteSDK
import com.estimote.coresdk.service.BeaconManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

class AddBeaconClassicFragment : AddBeaconBaseFragment() {

    private var _binding: FragmentAddBeaconBinding? = null
    private val binding get() = _binding!!
    private var beaconManager: BeaconManager? = null

    /**
     * Saving is allowed only when all four flags are true. The building flag starts true when the
     * site has a single building, because no building menu is shown then.
     */
    private var isBeaconNameFine = false
    private var isApartmentFine = false
    private var isBuildingFine = site.isSingleBuilding()
    private var isLevelFine = false
    /**
     * Kept so each menu can show the current choice again when its adapter is rebuilt, and so
     * updateBeaconName can read the building's name prefix.
     */
    private var lastSelectedBuilding: Building? = null
    private var lastSelectedLevel: Level? = null

    override fun getScreenName(): String = "AddBeaconClassicFragment"

    override val isMovingBeacon: Boolean
        get() = false

    override fun onBeaconsLoaded() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).supportActionBar?.hide()
        _binding = FragmentAddBeaconBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding getter throws, so no listener or callback may touch binding once
        // the fragment is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.isMoreThanOneBuilding = !site.isSingleBuilding()
        if (site.isSingleBuilding()) {
            lastSelectedBuilding = site.getSingleBuilding()
            attachLevelsToMenu(site.getSingleBuilding())
        } else {
            attachBuildingsToMenu()
        }
        // The stored name and apartment are written before the text watchers below are attached,
        // so this prefill runs no validation. The apartment flag is set by hand here, while the
        // name flag stays false until the name is edited.
        if (!beaconData.name.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.beacon_name)
                .setText(beaconData.name)
        }
        if (!beaconData.apartmentName.isNullOrEmpty()) {
            binding.aptName.setText(beaconData.apartmentName)
            isApartmentFine = true
        }
        binding.beaconName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onBeaconNameChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.aptName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.aptNameLayout.error = null
                    isApartmentFine = true
                    beaconData.apartmentName = s.toString()
                    // Rebuilding the name changes the name field, which runs onBeaconNameChanged
                    // and its duplicate check.
                    updateBeaconName()
                } else {
                    // Clearing the field only sets the error and the flag;
                    // beaconData.apartmentName keeps its previous value.
                    binding.aptNameLayout.error = "You muse enter apartment name"
                    isApartmentFine = false
                }
                updateSaveButton()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Increments the trailing "-N" number of the name, joining the other parts without dashes
        requireView().findViewById<ImageButton>(R.id.add_number_to_name).setOnClickListener {
            val text =
                requireView().findViewById<TextInputEditText>(R.id.beacon_name).text.toString()
            val beaconNameSplit = text.split("-")
            var number: Int = 0
            var isNumber: Boolean = false
            if (beaconNameSplit.size > 1) {
                isNumber = try {
                    number = beaconNameSplit[beaconNameSplit.size - 1].toInt()
                    true
                } catch (exception: Exception) {
                    Logger.e("bad name: $text", exception)
                    false
                }

            }
            // Examples: "Lobby" has no dash and becomes "Lobby-1". "A-B-7" parses 7, joins to
            // "AB7", drops the "7" and gives "AB-8". "A-x" fails to parse, is logged, and becomes
            // "Ax-1".
            number++
            var newStr = beaconNameSplit.joinToString("");
            if (isNumber) {
                val last = beaconNameSplit[beaconNameSplit.size - 1]
                // removeSuffix removes the text of the last part, so "X-03" joins to "X03", loses
                // "03" and becomes "X-4".
                newStr = newStr.removeSuffix(last)
            }
            newStr = "${newStr}-$number"
            requireView().findViewById<TextInputEditText>(R.id.beacon_name).setText(newStr)
        }
        binding.saveBtn.setOnClickListener {
            // A plain save passes an empty success callback, so the screen stays as it is
            // afterwards.
            saveBeacon(isUpdate = true) {}
        }
        binding.saveContinueBtn.setOnClickListener {
            saveBeacon(isUpdate = false) {
                invokeNextBeaconFlow()
            }
        }
    }

    private fun attachBuildingsToMenu() {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            site.buildings!!.values.map { it.displayName }
        )
        binding.chooseBuilding.setAdapter(adapter)
        if (lastSelectedBuilding != null) {
            binding.chooseBuilding.setText(lastSelectedBuilding!!.displayName)
        }
        binding.chooseBuilding.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                isBuildingFine = true
                // Choosing a building clears any level choice, since levels belong to one
                // building, and blocks saving until a new level is picked.
                isLevelFine = false
                lastSelectedLevel = null
                binding.chooseLevel.setText("")
                updateSaveButton()
                // position indexes the same values order the adapter list was built from, so the
                // clicked name maps back to its Building.
                lastSelectedBuilding = site.buildings!!.values.toList()[position]
                attachLevelsToMenu(lastSelectedBuilding!!)
                updateBeaconName()
            }
    }

    private fun attachLevelsToMenu(building: Building) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            building.levels.map { it.name!! }
        )
        binding.chooseLevel.setAdapter(adapter)
        if(lastSelectedLevel != null){
            binding.chooseLevel.setText(lastSelectedLevel!!.name)
        }
        binding.chooseLevel.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                isLevelFine = true
                lastSelectedLevel = building.levels[position]
                beaconData.levelIndex = lastSelectedLevel!!.idx
                beaconData.levelName = lastSelectedLevel!!.name.toString()
                updateBeaconName()
            }
    }

    internal fun invokeNextBeaconFlow() {
        // The beacon just saved is kept in App memory before discovery for the next one starts.
        App.get().addBeaconFromMemory(beaconData)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle("Shake anothe beacon")
            .setMessage("This will automaticlly close when a shaken beacon is detected")
            .setNegativeButton("cancel") { di, _ ->
                di.cancel()
                // Cancel stops discovery and leaves this screen. The manager is set to null so
                // that a later setupBeaconManger builds a fresh one.
                beaconManager?.stopConfigurableDevicesDiscovery()
                beaconManager?.disconnect()
                beaconManager = null
                NavHostFragment.findNavController(this).navigateUp()
            }
            .show()
        setupBeaconManger(dialog)
    }

    private fun onBeaconNameChanged(beaconName: String) {
        beaconData.name = beaconName
        // A name is rejected if any beacon known to App has exactly the same name; the string
        // comparison is case-sensitive.
        val beaconWithSameName = App.get().allBeacons.firstOrNull {it.name == beaconName }
        if (beaconWithSameName != null) {
            isBeaconNameFine = false
            Logger.d("Beacon name error")
            binding.beaconNameInputLayout.error = "Beacon name already exists, press the +1 button"
        } else {
            isBeaconNameFine = true
            Logger.d("Beacon name ok")
            binding.beaconNameInputLayout.error = null
        }
        updateSaveButton()
    }

    private fun saveBeacon(isUpdate: Boolean, onSuccess: () -> Unit) {
        // Saving is turned off at once; only a later field change, through updateSaveButton, turns
        // it back on.
        binding.isSaveButtonEnabled = false
        // The single building's id is the default. With several buildings it is replaced by the
        // building whose displayName equals the menu text, or by null when none matches.
        beaconData.buildingId = site.getSingleBuilding().id
        if (!site.isSingleBuilding()) {
            val buildingName = binding.chooseBuilding.text.toString()
            beaconData.buildingId =
                site.buildings?.values?.toList()?.firstOrNull { it.displayName == buildingName }?.id
        }
        saveData(isUpdate, onSuccess)
    }

    private fun setupBeaconManger(dialog: AlertDialog) {
        EstimoteSDK.initialize(App.get(), "YOUR_ESTIMOTE_APP_ID", "YOUR_ESTIMOTE_APP_TOKEN")
        if (beaconManager == null) {
            beaconManager = BeaconManager(requireContext())
        }
        // Estimote scan cycle: scan for 10,000 ms, then wait 2,000 ms.
        beaconManager!!.setForegroundScanPeriod(10 * 1000, 2 * 1000)
        // Listeners are registered, and discovery started, only inside the connect callback, after
        // the connection is made.
        beaconManager!!.connect {
            beaconManager!!.setConfigurableDevicesListener { beacons ->
                Logger.d("Found configurable devices. size=${beacons.size}")
                for (device in beacons) {
                    if (device.isShaken) {
                        // beaconData.address still holds the id of the beacon just saved, so if
                        // that beacon keeps shaking it is skipped rather than taken as the next
                        // one.
                        if (device.deviceId.toHexString() == beaconData.address) {
                            continue
                        }
                        // beaconData is replaced by a copy before its fields change, so the object
                        // already passed to addBeaconFromMemory is not edited through this
                        // reference.
                        beaconData = beaconData.copy()
                        beaconData.address = null
                        beaconData.documentId = null
                        // Discovery stops at the first new shaken device, and break ends the loop
                        // so no later device in this batch is handled.
                        beaconManager!!.stopConfigurableDevicesDiscovery()
                        beaconManager!!.disconnect()
                        beaconManager = null
                        dialog.dismiss()
                        beaconData.address = device.deviceId.toHexString()
                        beaconData.documentId = device.macAddress.toStandardString()
                        beaconData.apartmentName = null
                        // Clearing the apartment field runs its watcher, which sets the error and
                        // blocks saving until a new apartment is typed.
                        binding.aptName.setText("")
                        Logger.d("New beacon was shaken")
                        break
                    }
                }
            }
            beaconManager!!.setErrorListener { errorId ->
                Logger.e("beaconManager error: $errorId")
                // The snackbar uses the fab to find its parent view and stays until it is
                // dismissed.
                Snackbar.make(
                    requireView().findViewById<FloatingActionButton>(R.id.fab),
                    "beaconManager error: $errorId",
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
            beaconManager!!.startConfigurableDevicesDiscovery()
        }
    }

    private fun updateSaveButton() {
        binding.isSaveButtonEnabled =
            isBuildingFine && isLevelFine && isApartmentFine && isBeaconNameFine
    }

    private fun updateBeaconName() {
        // Example: prefix "B", level "2" and apartment "14" give "B2_14". Setting the text runs
        // the name watcher, so the duplicate check and the save state follow.
        requireView().findViewById<TextInputEditText>(R.id.beacon_name)
            .setText("${lastSelectedBuilding?.beaconNamePrefix}${binding.chooseLevel.text}_${binding.aptName.text}")
    }

}
