package com.estimote.management_sdk.configuration_manager

import com.estimote.internal_plugins_api.scanning.ScanningStack
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter
import com.estimote.management_sdk.configuration_manager.internals.ToVisitableForwardingSyncableDevice
import com.estimote.management_sdk.configuration_manager.internals.VisitableBeacon
import com.estimote.management_sdk.configuration_manager.use_case.SyncBeaconMeshMessageUseCase
import com.estimote.management_sdk.configuration_manager.use_case.SyncCommandsToTheDeviceUseCase
import io.reactivex.disposables.Disposable

/**
 * A main [ConfigurationManager] SDK class. Use [#scanForSyncableDevices(SyncableDevicesScanCallback)] to get
 * [SyncableDevice] instances, and use them to make any device- specific requests.
 */

public class ConfigurationManager {
  /**
   * Public SDK [#scanForSyncableDevices(SyncableDevicesScanCallback)] callback.
   */

  public interface SyncableDevicesScanCallback {
    /**
     * Called after successful scanning.
     * @param syncableDevices A list of [SyncableDevice] objects, representing the currently visible devices
     */
    public fun onSyncableDevicesFound(syncableDevices: Collection<SyncableDevice>)

    /**
     * Called after an error
     * @param throwable describing the detailed error
     */
    public fun onSyncableDevicesScanError(throwable: Throwable)
  }

  /**
   * Filled by injection in init; if the SDK was never initialized the component is null and these
   * stay unset, so any use throws.
   */
  lateinit var scanningStack: ScanningStack
  lateinit var managementCloud: ManagementCloud
  lateinit var packetAdapter: EstimoteConnectivityAdapter
  lateinit var legacySettingsManager: LegacySettingsManager

  init {
    // ManagementSDK.initialize must run before construction for the fields to be injected.
    ManagementSDK.managementSdkComponent?.inject(this)
  }

  /**
   * Starts a device scanner, and returns [#onSyncableDevicesFound(Collection)] with
   * all visible beacons, represented by [SyncableDevice] which you can operate on. Dispose the
   * returned [Disposable] to stop the scan.
   */
  fun scanForSyncableDevices(callback: SyncableDevicesScanCallback): Disposable {
    // Each emitted scan result becomes a whole new set of wrappers, so callers receive fresh
    // device objects per emission.
    return scanningStack.discoveryConfigurableDevices()
        .map {
          it.map {
            // Every device gets its own use-case instances, all sharing the injected cloud and
            // legacy settings manager.
            ToVisitableForwardingSyncableDevice(
                VisitableBeacon(packetAdapter.toConfigurableDevice(it)),
                SyncCommandsToTheDeviceUseCase(managementCloud, legacySettingsManager),
                SyncBeaconMeshMessageUseCase(managementCloud, legacySettingsManager)
            )
          }
        }
        .subscribe(
            { callback.onSyncableDevicesFound(it) },
            { callback.onSyncableDevicesScanError(it) })
  }

}
