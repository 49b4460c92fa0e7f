package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.databinding.FragmentBussinessHoursBinding

import com.bashizip.bhlib.BusinessHours

/**
 * Picks the hours tracking runs on each day of the week. Apply stores them on the admin's user as
 * trackingHours: for each day from Sunday its first and last minute, 0 and 0 for a day off. The
 * settings screen then copies them to the site.
 */
class BussinessHoursPickerFragment : Fragment() {
    private lateinit var binding: FragmentBussinessHoursBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBussinessHoursBinding.inflate(inflater, container, false)
        App.get().myuser.trackingHours?.let { saved ->
            binding.bhPicker.hours = saved.chunked(2).mapIndexedNotNull { day, (from, to) ->
                if (to > from) BusinessHours(day, from.toInt(), to.toInt()) else null
            }
        }
        binding.bhApplyBtn.setOnClickListener { onApplyClick() }
        return binding.root
    }

    private fun onApplyClick() {
        val hours = binding.bhPicker.hours
        val trackingHours = (0 until 7).flatMap { day ->
            hours.firstOrNull { it.day == day }?.let { listOf(it.from.toLong(), it.to.toLong()) } ?: listOf(0L, 0L)
        }
        App.get().myuser.trackingHours = trackingHours
        FirestoreProvider.myUserRef.update("trackingHours", trackingHours)
            .addOnSuccessListener { if (isAdded) findNavController().navigateUp() }
            .addOnFailureListener { Logger.e("Unable to save tracking hours", it) }
    }
}
