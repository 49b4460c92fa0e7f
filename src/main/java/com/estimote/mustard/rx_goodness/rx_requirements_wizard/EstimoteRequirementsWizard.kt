/*
 * Checks and tries to fulfill location permission, Bluetooth enabled and location enabled in that
 * order, using the three injected spells. Each step is a Single list of still-pending
 * requirements. A later spell runs inside flatMap only after the earlier step emits, and a mapper
 * or filter built from the earlier list handles its result. notifyCallbacks subscribes, which
 * starts the chain, and sends the final list or any error to the caller's callbacks.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import android.app.Activity
import android.content.Context
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.FulfillRequirementSpell
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class EstimoteRequirementsWizard(
    private val fulfillLocationRequirementsSpell: FulfillRequirementSpell,
    private val fulfillBluetoothEnabledRequirementSpell: FulfillRequirementSpell,
    private val fulfillLocationEnabledRequirementSpell: FulfillRequirementSpell
): RequirementsWizard {

    /**
     * Runs the Bluetooth-enabled spell after the earlier pending list arrives, then maps its
     * result through a PendingRequirementsMapper built from that list. An upstream error skips
     * this spell.
     */
    private fun checkAndFulfillBluetoothEnabled(requirements: Single<List<Requirement>>, context: Context):
            Single<List<Requirement>> =

            requirements.flatMap { requirementsNotFulfilled ->
                fulfillBluetoothEnabledRequirementSpell.fulfill(context).map(PendingRequirementsMapper(requirementsNotFulfilled))
            }


    /**
     * Runs the location-enabled spell in the same way, but applies a PendingRequirementsFilter
     * built from the earlier list.
     */
    private fun checkAndFulfillLocationEnabled(requirements: Single<List<Requirement>>, context: Context):
            Single<List<Requirement>> =

      requirements.flatMap { requirementsNotFulfilled ->
          fulfillLocationEnabledRequirementSpell.fulfill(context).map(PendingRequirementsFilter(requirementsNotFulfilled))
      }

    /**
     * First step: EstimoteSpellResultMapper turns a fulfilled result into an empty list and an
     * unfulfilled one into a list holding its type.
     */
    private fun checkAndFulfillLocationPermission(context: Context): Single<List<Requirement>> =
            fulfillLocationRequirementsSpell.fulfill(context).map(EstimoteSpellResultMapper)

    /**
     * Subscribing starts every step. An error from any spell reaches onError instead of either
     * requirements callback.
     */
    private fun notifyCallbacks(
        requirements: Single<List<Requirement>>,
        onRequirementsFulfilled: () -> Unit,
        onRequirementsMissing: (List<Requirement>) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable = requirements.subscribe(
        EstimoteRequirementsNotEmptyConsumer(onRequirementsMissing, onRequirementsFulfilled),
        EstimoteErrorConsumer(onError))

    override fun fulfillRequirements(activity: Activity,
                                     onRequirementsFulfilled: () -> Unit,
                                     onRequirementsMissing: (List<Requirement>) -> Unit,
                                     onError: (Throwable) -> Unit) {

        // The location permission check runs first, and each later check waits on the one before
        // it.
        val locationCheck = checkAndFulfillLocationPermission(activity)
        val bluetoothEnabledChecked = checkAndFulfillBluetoothEnabled(locationCheck, activity)
        val locationChecked = checkAndFulfillLocationEnabled(bluetoothEnabledChecked, activity)

        notifyCallbacks(locationChecked, onRequirementsFulfilled, onRequirementsMissing, onError)
    }

}
