/*
 * Launches remote-location scans by turning the launcher's chosen power mode into
 * RemoteLocationScanSettings with the ALL_MATCH callback mode. The scanning itself runs through
 * BaseScannerScanLauncher and the injected use case.
 */
package com.estimote.scanning_plugin.api.scan_launchers

import com.estimote.internal_plugins_api.scanning.BluetoothScanner
import com.estimote.internal_plugins_api.scanning.EstimoteRemoteLocation
import com.estimote.scanning_plugin.api.use_cases.ScanUseCase
import com.estimote.scanning_plugin.settings.EstimoteScanSettings
import com.estimote.scanning_plugin.settings.RemoteLocationScanSettings

class SimpleEstimoteRemoteLocationScannerScanLauncher(useCase: ScanUseCase<in RemoteLocationScanSettings, out EstimoteRemoteLocation>) : BaseScannerScanLauncher<RemoteLocationScanSettings, EstimoteRemoteLocation, SimpleEstimoteRemoteLocationScannerScanLauncher>(useCase), BluetoothScanner.EstimoteRemoteLocationBeaconScannerScanLauncher {

    /**
     * Evaluated against the launcher itself, so a power mode set before launch is the one used.
     */
    override val buildSettings = { it: SimpleEstimoteRemoteLocationScannerScanLauncher ->
        RemoteLocationScanSettings(it.powerMode, EstimoteScanSettings.ScanCallbackMode.ALL_MATCH)
    }
}
