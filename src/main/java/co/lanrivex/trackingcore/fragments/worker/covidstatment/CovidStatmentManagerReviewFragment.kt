/*
 * Shows why the shared Covid19Statement failed and lets the worker either go on or check out.
 * Proceed marks the statement as accepted by the user, saves it, and then routes by the check-in
 * fever result. If that result is set, the worker goes to site entry approval; otherwise the
 * worker goes to the fever check. Check out clears the user's checked-in flag, returns home and
 * posts a sticky check-out request. Closing goes home rather than back.
 */
package co.lanrivex.trackingcore.fragments.worker.covidstatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment
import co.lanrivex.trackingcore.model.requestPerofrmCheckOutEvent
import co.lanrivex.trackingcore.utils.LanrivexTextUtils


import org.greenrobot.eventbus.EventBus

class CovidStatmentManagerReviewFragment : WorkerSheetBaseFragment() {
    private val covidStatmentViewModel: CovidStatmentViewModel by activityViewModels()

    /**
     * Overrides the base close so a tap on the title goes to worker home instead of popping back
     * to the previous step.
     */
    override val closeOnClickListener: View.OnClickListener
        get() = object : View.OnClickListener {
            override fun onClick(view: View?) {
                NavHostFragment.findNavController(this@CovidStatmentManagerReviewFragment)
                    .navigate(
                        R.id.action_covidStatmentManagerReviewFragment_to_worker_navigation_home,
                        null
                    )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created. The proceed handler changes and saves this same
        // object.
        val statment = covidStatmentViewModel.dataValue
        requireView().findViewById<TextView>(R.id.statment_failed_reasons).setText(
            LanrivexTextUtils.formatStatmentFailesReasons(requireContext(), statment)
        )
        requireView().findViewById<Button>(R.id.proceed).setOnClickListener {
            // Set in place before the write, so the view model already holds this flag even if the
            // save fails.
            statment.isProceedByUser = true
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.COVID19STATEMENTS)
                .document(statment.id!!).set(statment)
                .addOnSuccessListener {
                    covidStatmentViewModel.setData(statment)
                    // Skips navigation when the callback arrives after the fragment has been
                    // detached.
                    if (!isAdded) return@addOnSuccessListener
                    // Fever check still pending on checkin goes to the fever check screen
                    statment.data!!.feverCheckResultOnCheckin?.let {
                        NavHostFragment.findNavController(this).navigate(
                            R.id.action_covidStatmentManagerReviewFragment_to_siteEntryApprovalFargment,
                            null
                        )
                    } ?: run {
                        NavHostFragment.findNavController(this).navigate(
                            R.id.action_covidStatmentManagerReviewFragment_to_covidStamentFeverCheck,
                            null
                        )
                    }
                }
                .addOnFailureListener { Logger.e("Failed writing covid stament") }
        }
        requireView().findViewById<Button>(R.id.checkout).setOnClickListener {
            user.isCheckedIn = false
            NavHostFragment.findNavController(this).navigate(
                R.id.action_covidStatmentManagerReviewFragment_to_worker_navigation_home, null
            )
            // Posted as sticky after navigating, so a subscriber that registers later still
            // receives the check-out request.
            EventBus.getDefault().postSticky(requestPerofrmCheckOutEvent("Covid19Stament"))
        }
    }

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_covid_staement_manager_review, container, false)
    }

    override fun getTitleResId(): Int = R.string.how_do_you_feel

    override fun getScreenName(): String = "CovidStatmentManagerReviewFragment"
}
