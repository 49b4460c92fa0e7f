/*
 * Declares the injection graph that takes its bindings from RxResultModule under RxResultScope, so
 * both injectable classes receive that module's objects.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity
import dagger.Component

@RxResultScope
@Component(modules = [RxResultModule::class])
internal interface RxActivityResultComponent {
    fun inject(target: RxActivityResult)

    fun inject(target: RxResultActivity)
}
