/*
 * Shows status boxes for up to three cars, each linked to its car by operator uid. setCars decides
 * which boxes are visible and stores each car's activeOperatorUid in its box's tag. setStatus then
 * clears every box and routes each HoistStatus to the box whose tag equals that status's
 * currentOpertorUid. setCars must run first, or no status finds a box.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.lanrivex.trackingcore.databinding.ViewHoistStatusStripBinding
import co.lanrivex.trackingcore.model.Car
import co.lanrivex.trackingcore.model.HoistStatus

class LanrivexHoistStatusStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewHoistStatusStripBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )


    fun setCars(cars: List<Car>) {
        binding.hoistStatusCar1.isVisible = false
        binding.hoistStatusCar2.isVisible = false
        binding.hoistStatusCar3.isVisible = false
        // Resetting the tags keeps a uid from an earlier car list from matching a new status.
        binding.hoistStatusCar1.tag = "UNKOWN"
        binding.hoistStatusCar2.tag = "UNKOWN"
        binding.hoistStatusCar3.tag = "UNKOWN"
        if (cars.isNotEmpty()) {
            binding.hoistStatusCar1.isVisible = true
            binding.hoistStatusCar1.tag = cars[0].activeOperatorUid


            if (cars.size >= 2) {
                binding.hoistStatusCar2.isVisible = true
                binding.hoistStatusCar2.tag = cars[1].activeOperatorUid
            }

            if (cars.size >= 3) {
                binding.hoistStatusCar3.isVisible = true
                binding.hoistStatusCar3.tag = cars[2].activeOperatorUid
            }
        }
    }

    fun setStatus(status: List<HoistStatus>) {
        val views = listOf(binding.hoistStatusCar1, binding.hoistStatusCar2, binding.hoistStatusCar3)
        views.forEach { it.clearStatus() }
        status.forEach {
            // The first matching box wins, so two cars with the same uid both feed the first box.
            // A status whose uid matches no box is dropped.
            val targetView = views.firstOrNull { view ->
                view.tag as String? == it.currentOpertorUid
            }

            targetView?.apply {
                setStatus(it)
            }

        }
    }
}
