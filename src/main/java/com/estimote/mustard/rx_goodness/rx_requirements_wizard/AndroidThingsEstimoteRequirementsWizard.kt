/*
 * Checks and tries to fulfill three requirements in a fixed order: Bluetooth permission, Bluetooth
 * enabled, then location permission. Each step yields a Single list of still-pending requirements.
 * The next step's spell runs inside flatMap only after the previous step emits, and a mapper or
 * filter built from the earlier list handles the spell's result. Subscribing in notifyCallbacks
 * starts the chain, and the final list decides which callback runs.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import android.app.Activity
import android.content.Context
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothEnabledFulfillRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothPermissionFulfillRequirement
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsLocationPermissionFulfillRequirementSpell
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal class AndroidThingsEstimoteRequirementsWizard(
    private val bluetoothEnabled: AndroidThingsBluetoothEnabledFulfillRequirementSpell,
    private val bluetoothPermission: AndroidThingsBluetoothPermissionFulfillRequirement,
    private val locationPermission: AndroidThingsLocationPermissionFulfillRequirementSpell
): RequirementsWizard {

    /**
     * Waits for the earlier pending list, then runs the bluetoothEnabled spell and maps its result
     * through an UnfulfilledRequirementsMapper built from that list. An upstream error skips this
     * spell and goes straight to onError.
     */
    private fun checkAndFulfillBluetoothEnabled(requirements: Single<List<Requirement>>, context: Context):
            Single<List<Requirement>> =
            requirements.flatMap { requirementsNotFulfilled ->
                bluetoothEnabled.fulfill(context).map(UnfulfilledRequirementsMapper(requirementsNotFulfilled))
            }


    /**
     * First step: AndroidThingsSpellResultMapper turns a fulfilled result into an empty list and
     * an unfulfilled one into a one-element list holding its type.
     */
    private fun checkAndFulfillBluetoothPermission(context: Context): Single<List<Requirement>> =
            bluetoothPermission.fulfill(context).map(AndroidThingsSpellResultMapper)

    /**
     * Uses the same pattern as the Bluetooth-enabled step, but runs the locationPermission spell
     * and applies an UnfulfilledRequirementsFilter built from the earlier list.
     */
    private fun checkAndFulfillLocationEnabled(requirements: Single<List<Requirement>>,
                                               context: Context):
            Single<List<Requirement>> =
            requirements.flatMap { requirementsNotFulfilled ->
                locationPermission.fulfill(context).map(UnfulfilledRequirementsFilter(requirementsNotFulfilled))
            }

    /**
     * Subscribes to the chain. An empty final list calls onRequirementsFulfilled, a non-empty one
     * calls onRequirementsMissing, and an error from any step reaches onError.
     */
    private fun notifyCallbacks(
        requirements: Single<List<Requirement>>,
        onRequirementsFulfilled: () -> Unit,
        onRequirementsMissing: (List<Requirement>) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable = requirements.subscribe(
        AndroidThingsRequirementsNotEmptyConsumer(onRequirementsMissing, onRequirementsFulfilled),
        AndroidThingsErrorConsumer(onError))

    override fun fulfillRequirements(activity: Activity,
                                     onRequirementsFulfilled: () -> Unit,
                                     onRequirementsMissing: (List<Requirement>) -> Unit,
                                     onError: (Throwable) -> Unit) {

        // Each value feeds the next step, so the spells run in exactly this order.
        val bluetoothPermissionChecked = checkAndFulfillBluetoothPermission(activity)
        val bluetoothEnabledChecked = checkAndFulfillBluetoothEnabled(bluetoothPermissionChecked, activity)
        val locationChecked = checkAndFulfillLocationEnabled(bluetoothEnabledChecked, activity)

        notifyCallbacks(locationChecked, onRequirementsFulfilled, onRequirementsMissing, onError)
    }

}
