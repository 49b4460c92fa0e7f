/*
 * Holds the power and callback modes for a remote location scan, and accept dispatches to the
 * visitor overload for this type.
 */
package com.estimote.scanning_plugin.settings

class RemoteLocationScanSettings internal constructor(override val powerMode: EstimoteScanSettings.ScanPowerMode,
                                                      override val callbackMode: EstimoteScanSettings.ScanCallbackMode): EstimoteScanSettings {

  override fun <T> accept(scanSettingsVisitor: ScanSettingsVisitor<T>): T {
    return scanSettingsVisitor.visit(this)
  }

}
