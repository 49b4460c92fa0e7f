/*
 * Builds the two ready-made RequirementsWizard setups, a default one and one for Android Things.
 * Each factory passes the running Build.VERSION.SDK_INT to every spell it creates. @JvmStatic lets
 * Java callers invoke both factories directly on the class, without going through Companion.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import android.os.Build
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothEnabledFulfillRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothPermissionFulfillRequirement
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsLocationPermissionFulfillRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.FulfillBluetoothEnabledRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.FulfillLocationEnabledRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.FulfillLocationPermissionRequirementSpell
import java.util.concurrent.TimeUnit

class RequirementsWizardFactory {
    companion object {
        /**
         * The spells are passed in this order: location permission, Bluetooth enabled, location
         * enabled. Each call creates a new wizard with new spell instances.
         */
        @JvmStatic
        fun createEstimoteRequirementsWizard(): RequirementsWizard {
            return EstimoteRequirementsWizard(
                    FulfillLocationPermissionRequirementSpell(Build.VERSION.SDK_INT),
                    FulfillBluetoothEnabledRequirementSpell(Build.VERSION.SDK_INT),
                    FulfillLocationEnabledRequirementSpell(Build.VERSION.SDK_INT)
            )
        }

        @JvmStatic
        fun createEstimoteRequirementsWizardForAndroidThings(): RequirementsWizard {
            // Only the Bluetooth-enabled spell receives an extra duration, given as 6L with
            // TimeUnit.SECONDS, that is, 6 seconds.
            return AndroidThingsEstimoteRequirementsWizard(
                    AndroidThingsBluetoothEnabledFulfillRequirementSpell(Build.VERSION.SDK_INT, 6L, TimeUnit.SECONDS),
                    AndroidThingsBluetoothPermissionFulfillRequirement(Build.VERSION.SDK_INT),
                    AndroidThingsLocationPermissionFulfillRequirementSpell(Build.VERSION.SDK_INT)
            )
        }
    }

}
