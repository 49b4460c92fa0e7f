package co.lanrivex.trackingcore.fragments.worker.covidstatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.WorkerNavGraphDirections
import co.lanrivex.trackingcore.databinding.FragmentSiteEntryApprovalBinding
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment

import java.text.DateFormat
import java.util.Date

/**
 * The end of the statement flow: entry to the site is approved for today. Closing goes home.
 */
class SiteEntryApprovalFragment : WorkerSheetBaseFragment() {
    override val closeOnClickListener: View.OnClickListener
        get() = View.OnClickListener {
            NavHostFragment.findNavController(this).navigate(WorkerNavGraphDirections.actionWorkerToWorkerHome())
        }

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSiteEntryApprovalBinding.inflate(inflater, container, false)
        binding.entryDate.text = DateFormat.getDateInstance(DateFormat.LONG).format(Date())
        binding.thankYou.setText(R.string.thank_you)
        binding.thankYouDescription.setText(R.string.site_entry_approved)
        return binding.root
    }

    override fun getTitleResId(): Int = R.string.how_do_you_feel

    override fun getScreenName(): String = "SiteEntryApprovalFragment"
}
