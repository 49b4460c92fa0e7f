/*
 * Routes the wizard's final pending list to one callback: onRequirementsMissing gets a non-empty
 * list, and an empty one triggers onRequirementsFulfilled.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import io.reactivex.functions.Consumer

internal class EstimoteRequirementsNotEmptyConsumer<T>
(private val onRequirementsMissing: (List<Requirement>) -> Unit,
 private val onRequirementsFulfilled: () -> Unit) :
    Consumer<T> {
    override fun accept(pending: T) {
        @Suppress("UNCHECKED_CAST")
        val pendingRequirements = pending as List<Requirement>
        if (pendingRequirements.isNotEmpty()) {
            onRequirementsMissing(pendingRequirements)
        } else {
            onRequirementsFulfilled()
        }
    }

}
