// Stand-in for the Estimote scanning plugin's base scan launcher (not served): holds the power
// mode a subclass builds its settings from, and starts the use case with them.
package com.estimote.scanning_plugin.api.scan_launchers

import com.estimote.scanning_plugin.api.use_cases.ScanUseCase
import com.estimote.scanning_plugin.settings.EstimoteScanSettings
import io.reactivex.Observable

abstract class BaseScannerScanLauncher<S, R, L : BaseScannerScanLauncher<S, R, L>>(private val useCase: ScanUseCase<in S, out R>) {
    var powerMode = EstimoteScanSettings.ScanPowerMode.BALANCED
    abstract val buildSettings: (L) -> S

    @Suppress("UNCHECKED_CAST")
    fun start(): Observable<out R> = useCase.run(buildSettings(this as L))
}
