/*
 * Adapts a Kotlin error callback into an RxJava Consumer by casting each received value to
 * Throwable.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import io.reactivex.functions.Consumer

internal class EstimoteErrorConsumer<T>(private val onError: (Throwable) -> Unit) : Consumer<T> {
    override fun accept(error: T) {
        onError(error as Throwable)
    }
}
