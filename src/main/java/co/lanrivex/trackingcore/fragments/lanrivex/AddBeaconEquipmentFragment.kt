/*
 * Adds a moving beacon attached to equipment. It reports isMovingBeacon as true and shows only an
 * equipment name field and a save button.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class AddBeaconEquipmentFragment : AddBeaconBaseFragment(){

    override fun getScreenName(): String = "AddBeaconEquipmentFragment "

    override val isMovingBeacon: Boolean
        get() = true

    /**
     * Nothing on this screen depends on the loaded beacon list.
     */
    override fun onBeaconsLoaded() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_beacon_equipment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.save).setOnClickListener {
            // Save only copies the equipment name into beaconData and goes back; no saveData call
            // is made here.
            beaconData.name = requireView().findViewById<TextInputEditText>(R.id.equipment_name).text.toString()
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

}
