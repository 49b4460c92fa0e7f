/*
 * Invisible go-between activity that reads the wrapped intent, request code and options from its
 * own extras, starts that intent for a result, sends the outcome into the subject and finishes.
 * getIntent writes the extras under the same keys the getters read, and Dagger.injectInto must set
 * the subject before a result arrives.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.estimote.mustard.rx_goodness.rx_activity_result.dagger.Dagger

import io.reactivex.subjects.Subject

class RxResultActivity : Activity() {

    companion object {
        private var srcIntentKey: String = "SRC_INTENT"
        private var srcRequestCodeKey: String = "SRC_REQUEST_CODE"
        private var srcOptionsKey: String = "SRC_OPTIONS"

        fun getIntent(context: Context, srcIntent: Intent, requestCode: Int, options: Bundle): Intent {
            return Intent(context, RxResultActivity::class.java)
                    .putExtra(srcRequestCodeKey, requestCode)
                    .putExtra(srcIntentKey, srcIntent)
                    .putExtra(srcOptionsKey, options)
        }

        fun getSrcIntent(wrappedIntent: Intent): Intent? {
            return wrappedIntent.getParcelableExtra(srcIntentKey)
        }

        fun getSrcOptions(wrappedIntent: Intent): Bundle? {
            return wrappedIntent.getBundleExtra(srcOptionsKey)
        }

        fun getSrcRequestCode(wrappedIntent: Intent): Int {
            // A missing request code reads as -1, and Android delivers no result for a negative
            // code, so the subject would then never emit.
            return wrappedIntent.getIntExtra(srcRequestCodeKey, -1)
        }
    }

    lateinit var subject: Subject<RxActivityResult.Result>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Dagger.injectInto(this)
        // Only the first creation launches the target. After recreation the launch is still
        // pending, and its result reaches onActivityResult.
        if (savedInstanceState == null) {
            startActivityForResult(
                    getSrcIntent(intent),
                    getSrcRequestCode(intent),
                    getSrcOptions(intent))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, a cancelled one included, is forwarded before finish closes the
        // go-between.
        subject.onNext(RxActivityResult.Result(requestCode, resultCode, data))
        finish()
    }

}
