// Stand-in for the Estimote scanning plugin's settings types (not served; the tree holds
// RemoteLocationScanSettings only).
package com.estimote.scanning_plugin.settings

interface EstimoteScanSettings {
    enum class ScanPowerMode { LOW_POWER, BALANCED, LOW_LATENCY }
    enum class ScanCallbackMode { FIRST_MATCH, ALL_MATCH }

    val powerMode: ScanPowerMode
    val callbackMode: ScanCallbackMode
    fun <T> accept(scanSettingsVisitor: ScanSettingsVisitor<T>): T
}

interface ScanSettingsVisitor<T> {
    fun visit(settings: RemoteLocationScanSettings): T
}
