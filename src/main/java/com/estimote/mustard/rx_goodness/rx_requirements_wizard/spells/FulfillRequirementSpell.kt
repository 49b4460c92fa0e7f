/*
 * Contract for an asynchronous attempt to satisfy a requirement, yielding one SpellResult.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells

import android.content.Context
import io.reactivex.Single

interface FulfillRequirementSpell {

  fun fulfill(context: Context): Single<SpellResult>
}
