package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.content.Context
import io.reactivex.Single as v_2

/**
 * A single step that checks or brings about one requirement, handing back its outcome as a
 * SpellResult.
 */
interface FulfillRequirementSpell {

  fun fulfill(context: Context): v_2<SpellResult>
}
