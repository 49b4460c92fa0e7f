/*
 * Callable that always returns the string it was built with.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import java.util.concurrent.Callable

internal class ConstantCallable(val value: String) : Callable<String> {
    override fun call() = value
}
