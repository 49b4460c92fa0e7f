package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.SpellResult
import io.reactivex.functions.Function

// A fulfilled spell leaves nothing pending; otherwise its requirement is still missing.
internal object AndroidThingsSpellResultMapper: Function<SpellResult, List<Requirement>> {
    /**
     * Example: a fulfilled result gives []; an unfulfilled one gives [result.type].
     */
    override fun apply(result: SpellResult): List<Requirement> = if (result.fulfilled) emptyList() else listOf(result.type)
}
