package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.SpellResult
import io.reactivex.functions.Function

/**
 * Adds the requirement of an unfulfilled spell result to the list of unfulfilled requirements.
 */
class UnfulfilledRequirementsFilter(private val requirements: List<Requirement>) : Function<SpellResult, List<Requirement>> {
    /**
     * Returns a new list and leaves the input untouched; a fulfilled result returns the same list
     * unchanged.
     */
    override fun apply(result: SpellResult): List<Requirement> {
        return when {
            result.fulfilled -> requirements
            else -> requirements + result.type
        }
    }
}
