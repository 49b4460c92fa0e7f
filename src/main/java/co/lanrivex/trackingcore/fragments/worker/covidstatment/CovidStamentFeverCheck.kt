/*
 * Records whether the worker's fever is above or below the limit on the shared Covid19Statement
 * and saves the statement to Firestore. A tap calls processFevercheck, which treats a statement
 * with no check-in result as a check-in and any other statement as a check-out. After a check-in
 * save, the result picks the next screen: manager review or site entry approval. After a
 * check-out, the sheet closes whether the save works or not.
 */
package co.lanrivex.trackingcore.fragments.worker.covidstatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CovidStamentFeverCheck : WorkerSheetBaseFragment() {
    /**
     * Scoped to the activity, so the manager review screen reads and writes this same statement.
     */
    private val covidStatmentViewModel: CovidStatmentViewModel by activityViewModels()

    private fun processFeverCheckForCheckin(feverTestResult: Boolean) {
        val statment = covidStatmentViewModel.dataValue
        // The held statement is changed in place before the write, so the view model keeps the new
        // result even if the save fails.
        statment.data!!.feverCheckResultOnCheckin = feverTestResult
        statment.id?.let { id ->
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.COVID19STATEMENTS)
                .document(id).set(statment).addOnSuccessListener {
                    // The object is set again so LiveData observers are notified of the change.
                    covidStatmentViewModel.setData(statment)
                    // Firestore callbacks can arrive after the fragment is detached, and
                    // navigating from a detached fragment would fail.
                    if (!isAdded) return@addOnSuccessListener
                    // For example, pressing "above" (true) sends the worker to manager review,
                    // while "below" (false) goes straight to site entry approval.
                    if (feverTestResult) {
                        NavHostFragment.findNavController(this).navigate(
                            R.id.action_covidStamentFeverCheck_to_covidStatmentManagerReviewFragment,
                            null
                        )
                    } else {
                        NavHostFragment.findNavController(this).navigate(
                            R.id.action_covidStamentFeverCheck_to_siteEntryApprovalFargment, null
                        )
                    }
                }.addOnFailureListener { Logger.e("Unable to update covid statment") }
        } ?: run {
            // When the statement has no id, nothing is saved and the flow continues to site entry
            // approval.
            NavHostFragment.findNavController(this).navigate(
                R.id.action_covidStamentFeverCheck_to_siteEntryApprovalFargment
            )
            FirebaseCrashlytics.getInstance().log("Empry statment id. strange")
        }
    }

    private fun processFeverCheckForCheckout(feverTestResult: Boolean) {
        val statment = covidStatmentViewModel.dataValue
        statment.data!!.feverCheckResultOnCheckout = feverTestResult

        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.COVID19STATEMENTS)
            .document(statment.id!!).set(statment).addOnSuccessListener {
                covidStatmentViewModel.setData(statment)
                if (isAdded) {
                    NavHostFragment.findNavController(this).navigateUp()
                }
            }.addOnFailureListener {
                Logger.e("Unable to update covid statment")
                if (isAdded) {
                    NavHostFragment.findNavController(this).navigateUp()
                }
            }
    }


    private fun processFevercheck(feverTestResult: Boolean) {
        covidStatmentViewModel.dataValue.data!!.let {
            // A null check-in result means this is the first check. For example, the first tap
            // sets the check-in result, so any later answer is stored as the check-out result.
            if (it.feverCheckResultOnCheckin == null) {
                processFeverCheckForCheckin(feverTestResult)
            } else {
                processFeverCheckForCheckout(feverTestResult)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().apply {
            // "above" maps to true and "below" maps to false.
            findViewById<Button>(R.id.above).setOnClickListener {
                processFevercheck(true)
            }
            findViewById<Button>(R.id.below).setOnClickListener {
                processFevercheck(false)
            }
        }
    }

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_covid_statement_fever_check, container, false)
    }

    override fun getTitleResId(): Int = R.string.how_do_you_feel

    override fun getScreenName(): String = "CovidStamentFeverCheck"
}
