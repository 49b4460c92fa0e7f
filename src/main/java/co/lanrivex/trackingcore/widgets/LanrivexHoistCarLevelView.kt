/*
 * Shows one hoist car's level, travel direction and break state in a small status box. setStatus
 * writes the level name and switches the up/down arrows and break sign to match the given
 * HoistStatus. clearStatus blanks the level and hides the break sign between updates.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.lanrivex.trackingcore.databinding.ViewHoistCarStatusBoxBinding
import co.lanrivex.trackingcore.model.CarDislayStaus
import co.lanrivex.trackingcore.model.HoistStatus
import co.lanrivex.trackingcore.model.getLevelNameString
import co.lanrivex.trackingcore.model.uiStatus

class LanrivexHoistCarLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        ViewHoistCarStatusBoxBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStatus(carStatus: HoistStatus) {
        binding.digits.text = carStatus.getLevelNameString()

        // Only UP, DOWN and STILL change the arrows. Any other uiStatus leaves them as the
        // previous call set them.
        when (carStatus.uiStatus) {

            CarDislayStaus.UP -> {
                binding.arrowUp.visibility = View.VISIBLE
                binding.arrowDown.visibility = View.GONE
            }

            CarDislayStaus.DOWN -> {
                binding.arrowUp.visibility = View.GONE
                binding.arrowDown.visibility = View.VISIBLE
            }

            CarDislayStaus.STILL -> {
                binding.arrowUp.visibility = View.GONE
                binding.arrowDown.visibility = View.GONE
            }

            else -> {}
        }

        // onBreak is nullable, and null is treated like false, so it hides the sign.
        if (carStatus.onBreak == true) {
            binding.breakSign.visibility = View.VISIBLE
        } else {
            binding.breakSign.visibility = View.GONE
        }
    }

    /**
     * Arrow visibility is not touched here, so the arrows from the last status stay until the next
     * setStatus.
     */
    fun clearStatus() {
        binding.digits.text = null
        binding.breakSign.visibility = View.GONE
    }
}
