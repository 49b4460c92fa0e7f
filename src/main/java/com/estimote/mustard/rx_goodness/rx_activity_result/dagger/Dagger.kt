/*
 * Keeps one process-wide dependency graph built from an RxActivityResult and a result subject, so
 * an RxResultActivity can be injected with those same two objects. initialize() must run before
 * injectInto(). Each initialize() call builds a new graph and replaces the stored one.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity
import io.reactivex.subjects.Subject

internal class Dagger private constructor(rxActivityResult: RxActivityResult, subject: Subject<RxActivityResult.Result>) {

    private val rxResultComponent: RxActivityResultComponent = DaggerRxActivityResultComponent.builder()
        .rxResultModule(RxResultModule(rxActivityResult, subject)).build()

    companion object {
        // Set by initialize(); injectInto() fails until then.
        private var instance: Dagger? = null

        private val DAGGER: Dagger
            get() {
                // Throwing here makes a missing initialize() fail at the injection call instead of
                // later.
                return instance ?: throw IllegalStateException("Dagger needs to be initialized first!")
            }

        fun initialize(rxActivityResult: RxActivityResult, subject: Subject<RxActivityResult.Result>): Dagger {
            // Returns the new graph as well as storing it.
            return Dagger(rxActivityResult, subject).also {
                instance = it
            }
        }

        fun injectInto(activity: RxResultActivity) = DAGGER.rxResultComponent.inject(activity)
    }
}
