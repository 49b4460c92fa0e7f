package co.lanrivex.trackingcore.fragments.worker.covidstatment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentMedicalSymptomsBinding
import co.lanrivex.trackingcore.fragments.worker.WorkerSheetBaseFragment
import co.lanrivex.trackingcore.model.Covid19StatmentDyamicDataV2
import co.lanrivex.trackingcore.model.isCleanToCheckFeverOnCheckin

import kotlinx.serialization.json.Json

/**
 * The symptoms questionnaire: the site's statement page (covid19StatementURL) in a WebView. The
 * page hands its answers over by calling statement.submit(json), with the field names of
 * Covid19StatmentDyamicDataV2. The statement is saved, then the worker goes on to the fever check
 * when every answer is no, or to the manager review otherwise.
 */
class MedicalSymptomsFragment : WorkerSheetBaseFragment() {
    private val covidStatmentViewModel: CovidStatmentViewModel by activityViewModels()
    private lateinit var binding: FragmentMedicalSymptomsBinding
    private val json = Json { ignoreUnknownKeys = true }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(object {
            // The page calls this on the WebView's own thread; the write starts on the main one.
            @JavascriptInterface
            fun submit(answers: String) {
                val data = json.decodeFromString<Covid19StatmentDyamicDataV2>(answers)
                binding.webView.post { saveAnswers(data) }
            }
        }, "statement")
        site.covid19StatementURL?.let { binding.webView.loadUrl(it) }
    }

    /** Fever results already on the statement are kept; a statement without an id gets a new document. */
    private fun saveAnswers(answers: Covid19StatmentDyamicDataV2) {
        val statment = covidStatmentViewModel.dataValue
        statment.data = answers.copy(
            feverCheckResultOnCheckin = statment.data?.feverCheckResultOnCheckin,
            feverCheckResultOnCheckout = statment.data?.feverCheckResultOnCheckout
        )
        val statements = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.COVID19STATEMENTS)
        val document = statment.id?.let { statements.document(it) } ?: statements.document()
        statment.id = document.id
        document.set(statment)
            .addOnSuccessListener {
                covidStatmentViewModel.setData(statment)
                if (isAdded) {
                    NavHostFragment.findNavController(this).navigate(
                        if (statment.isCleanToCheckFeverOnCheckin()) R.id.covidStamentFeverCheck else R.id.covidStatmentManagerReviewFragment
                    )
                }
            }
            .addOnFailureListener { Logger.e("Unable to save covid statment", it) }
    }

    override fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicalSymptomsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitleResId(): Int = R.string.how_do_you_feel

    override fun getScreenName(): String = "MedicalSymptomsFragment"
}
