/*
 * Shared base for safety orientation screens. It lets them show an EPUB in a web view and record
 * progress both in the local user's progress object and in the user's Firestore document. Each
 * progress method changes the local object first and then issues a Firestore update whose result
 * is only logged, so local state neither waits for the remote write nor rolls back when it fails.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.getSafetyOrientationProgress
import co.lanrivex.trackingcore.widgets.LanrivexWebView
import java.util.Arrays
import com.google.firebase.firestore.FieldValue

abstract class SafetyOrientationBaseFragment: LanrivexBaseFragment() {
    @SuppressLint("SetJavaScriptEnabled")
    fun displayEpub(webView: LanrivexWebView, ePubUrl: String, loadingProgress: ProgressBar, onScrollToBottomCallback: () -> Unit) {
        webView.settings.javaScriptEnabled = true
        // The progress bar is hidden and the scroll-to-bottom callback is attached only after the
        // page finishes loading.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Logger.d("Epub Load Finished")
                loadingProgress.visibility = View.GONE
                webView.setOnScrolledToBottomListner(onScrollToBottomCallback)
            }
            override fun onPageStarted(view: WebView, s: String?, bitmap: Bitmap?) {
                Logger.d("Epub Load Started")
            }
        }
        // The EPUB address is turned by App into the URL that is actually loaded.
        val myUrl = App.get().getEpubReaderMiniSiteUrl(ePubUrl)

        webView.loadUrl(myUrl)
        Logger.d("Loading EPUB as: $myUrl")
    }

    fun markCompleteStep(stepName: String) {
        val myUserRef = FirestoreProvider.myUserRef
        // The local list is updated only when it exists. Remotely, arrayUnion adds the step only
        // if it is not already in the array, so repeated calls leave a single remote entry.
        user.getSafetyOrientationProgress().completedSteps?.add(stepName)
        myUserRef
                .update("currentSiteSafetyOrientationProgress.completedSteps",
                        FieldValue.arrayUnion(*Arrays.asList<Any>(stepName).toTypedArray()))
                .addOnSuccessListener { Logger.d("step $stepName was marked as compeleted") }
                .addOnFailureListener { Logger.e("error marking step $stepName as compeleted") }
    }

    fun updateCurrentStep(stepName: String) {
        // apply sets the local currentStep to the same string as a side effect and passes the
        // string unchanged as the update value.
        FirestoreProvider.myUserRef
                .update("currentSiteSafetyOrientationProgress.currentStep", stepName.apply { user.getSafetyOrientationProgress().currentStep = this })
                .addOnSuccessListener { Logger.d("step $stepName was marked as compeleted") }
                .addOnFailureListener { Logger.e("error marking step $stepName as compeleted") }
    }
}
