/*
 * Copies a ConfigurationSet's scan duration and scan interval into PersistentData, so local
 * storage matches this set.
 */
@file:JvmName("ConfigurationSetKt")

package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.PersistentData

fun ConfigurationSet.storeLocally() {
    PersistentData.apply {
        saveScanDuration(scanDuration)
        saveDurationBetweenScannsMinutes(durationBetween)
    }
}
