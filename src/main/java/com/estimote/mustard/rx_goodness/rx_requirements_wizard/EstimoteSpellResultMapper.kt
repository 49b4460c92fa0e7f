package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.SpellResult
import io.reactivex.functions.Function

// A fulfilled spell leaves nothing pending; otherwise its requirement is still missing.
internal object EstimoteSpellResultMapper: Function<SpellResult, List<Requirement>> {
    /**
     * Example: fulfilled gives []; unfulfilled gives [result.type].
     */
    override fun apply(result: SpellResult): List<Requirement> = if (result.fulfilled) emptyList() else listOf(result.type)
}
