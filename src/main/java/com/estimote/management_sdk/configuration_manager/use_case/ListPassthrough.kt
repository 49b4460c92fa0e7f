/*
 * Identity mapper that returns the same list it receives.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import io.reactivex.functions.Function

internal object ListPassthrough : Function<List<String>, List<String>> {
    override fun apply(t: List<String>) = t
}
