/*
 * Starts an activity for a result from a plain Context and returns that result as a Single.
 * RxResultActivity acts as a go-between: it runs the real intent and pushes the outcome into a
 * PublishSubject that is passed to Dagger.initialize first.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.estimote.mustard.rx_goodness.rx_activity_result.dagger.Dagger

import io.reactivex.subjects.PublishSubject

import io.reactivex.Single

import io.reactivex.internal.operators.observable.ObservableSingleSingle

class RxActivityResult(private val applicationContext: Context) {

    data class Result(
            val requestCode: Int,
            val resultCode: Int,
            val data: Intent?
    )

    fun startActivityForResult(
            targetActivity: Class<*>,
            requestCode: Int,
            options: Bundle = Bundle()
    ): Single<Result> {
        return startActivityForResult(Intent(applicationContext, targetActivity), requestCode, options)
    }

    fun startActivityForResult(
            intent: Intent,
            requestCode: Int,
            options: Bundle = Bundle()
    ): Single<Result> {
        val subject = PublishSubject.create<Result>()
        Dagger.initialize(this, subject)
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on a non-Activity
        // Context.
        applicationContext.startActivity(RxResultActivity.getIntent(applicationContext, intent, requestCode, options)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Only the first result is taken. A PublishSubject drops values sent before anyone
        // subscribes, so the Single must be subscribed before the result comes back.
        return ObservableSingleSingle(subject.take(1), null)
    }
}
