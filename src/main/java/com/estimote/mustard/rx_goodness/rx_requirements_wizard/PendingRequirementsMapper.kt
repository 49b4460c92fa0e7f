package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.SpellResult
import io.reactivex.functions.Function

/**
 * Adds the requirement of an unfulfilled spell result to the list of unfulfilled requirements.
 */
class PendingRequirementsMapper(private val requirements: List<Requirement>) : Function<SpellResult, List<Requirement>> {
    /**
     * Appends without removing duplicates, so the same type reported unfulfilled twice appears
     * twice.
     */
    override fun apply(result: SpellResult): List<Requirement> {
        return when {
            result.fulfilled -> requirements
            else -> requirements + result.type
        }
    }
}
