package co.lanrivex.trackingcore.fragments.lanrivex

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentGenerateReportBinding
import co.lanrivex.trackingcore.model.Breadcrumb

import com.google.firebase.Timestamp

import java.text.DateFormat
import java.util.Calendar

/**
 * A report of the viewed site's breadcrumbs between two moments (from today's midnight to now at
 * first): how many each user left, and on which levels, users and levels in order.
 */
class GenerateReportFragment : Fragment() {
    private lateinit var binding: FragmentGenerateReportBinding
    private val from = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    private val to = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenerateReportBinding.inflate(inflater, container, false)
        binding.fromDateText.setOnClickListener { pickDate(from) }
        binding.fromTimeText.setOnClickListener { pickTime(from) }
        binding.toDateText.setOnClickListener { pickDate(to) }
        binding.toTimeText.setOnClickListener { pickTime(to) }
        binding.generate.setOnClickListener { generate() }
        binding.progressBar.visibility = View.GONE
        showRange()
        return binding.root
    }

    private fun pickDate(moment: Calendar) {
        DatePickerDialog(requireContext(), { _, year, month, day ->
            moment.set(year, month, day)
            showRange()
        }, moment.get(Calendar.YEAR), moment.get(Calendar.MONTH), moment.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickTime(moment: Calendar) {
        TimePickerDialog(requireContext(), { _, hour, minute ->
            moment.set(Calendar.HOUR_OF_DAY, hour)
            moment.set(Calendar.MINUTE, minute)
            showRange()
        }, moment.get(Calendar.HOUR_OF_DAY), moment.get(Calendar.MINUTE), true).show()
    }

    private fun showRange() {
        binding.fromDateText.text = DateFormat.getDateInstance().format(from.time)
        binding.fromTimeText.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(from.time)
        binding.toDateText.text = DateFormat.getDateInstance().format(to.time)
        binding.toTimeText.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(to.time)
    }

    private fun generate() {
        binding.progressBar.visibility = View.VISIBLE
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.BREADCRUMBS, true)
            .whereGreaterThanOrEqualTo("startTime", Timestamp(from.time))
            .whereLessThan("startTime", Timestamp(to.time))
            .get()
            .addOnSuccessListener { result ->
                binding.progressBar.visibility = View.GONE
                binding.reportText.text = report(result.toObjects(Breadcrumb::class.java))
            }
            .addOnFailureListener {
                Logger.e("Unable to read breadcrumbs for the report", it)
                binding.progressBar.visibility = View.GONE
                binding.reportText.text = it.message
            }
    }

    private fun report(breadcrumbs: List<Breadcrumb>): String {
        val byUser = breadcrumbs.groupBy { it.userName ?: it.userId }
        val lines = byUser.entries.sortedBy { it.key }.map { (user, crumbs) ->
            getString(R.string.report_user_line, user, crumbs.size, crumbs.mapNotNull { it.levelName }.distinct().sorted().joinToString(", "))
        }
        return (listOf(getString(R.string.report_summary, breadcrumbs.size, byUser.size)) + lines).joinToString("\n")
    }
}
