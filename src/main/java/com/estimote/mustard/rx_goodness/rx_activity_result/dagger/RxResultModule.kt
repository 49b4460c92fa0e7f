/*
 * Supplies, as graph bindings, the RxActivityResult and result subject passed to its constructor.
 * Both providers return the constructor arguments themselves, so every injection target shares the
 * caller's objects.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.Subject

@RxResultScope
@Module
class RxResultModule
constructor(private val rxResult: RxActivityResult, private val subject: Subject<RxActivityResult.Result>) {

    @Provides
    @RxResultScope
    fun provideRxResult(): RxActivityResult {
        return rxResult
    }

    @Provides
    @RxResultScope
    fun provideSubject(): Subject<RxActivityResult.Result> {
        return subject
    }
}
