// Stand-in for the Estimote scanning plugin's base scan launcher (not served): holds the use case
// and the power mode a subclass builds its settings from.
package com.estimote.scanning_plugin.api.scan_launchers

import com.estimote.scanning_plugin.api.use_cases.ScanUseCase
import com.estimote.scanning_plugin.settings.EstimoteScanSettings

abstract class BaseScannerScanLauncher<S, R, L : BaseScannerScanLauncher<S, R, L>>(protected val useCase: ScanUseCase<in S, out R>) {
    var powerMode = EstimoteScanSettings.ScanPowerMode.BALANCED
    abstract val buildSettings: (L) -> S
}
