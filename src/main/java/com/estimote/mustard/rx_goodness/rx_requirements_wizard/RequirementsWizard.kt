package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import android.app.Activity

/**
 * This classes provides an API for fulfilling Android preconditions.
 */
interface RequirementsWizard {
    /**
     * Exactly one of the three callbacks is expected per call.
     */
    fun fulfillRequirements(activity: Activity, onFulfilled: () -> Unit, onUnfulfilled: (List<Requirement>) -> Unit, onError: (Throwable) -> Unit)
}
