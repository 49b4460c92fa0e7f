package com.estimote.management_sdk.configuration_manager

/**
 * [SyncableDevice] is a Configuration Manager representation of a [ConfigurableDevice] object.
 * Allows you to perform several operations on it.
 */
public interface SyncableDevice {
  /**
   * The common callbacks for [SyncableDevice] operations.
   */
  public interface SyncableDeviceCallback {
    /**
     * Called when the operation has completed.
     */
    fun onCompleted()

    /**
     * Called when an error happens.
     * @param throwable The passed exception describes what's happened in detail.
     */
    fun onError(throwable: Throwable)
  }

  /**
   * Sync your beacon with the Estimote Cloud.
   * @param callback A success callback is called after everything is sync.
   */
  public fun syncWithCloud(callback: SyncableDeviceCallback)


  /**
   * Send all buffered commands to the device.
   * @param callback Success callback is called after everything is sync.
   */
  public fun syncDeviceCommands(callback: SyncableDeviceCallback)


  /**
   * Sync the mesh message buffer of the device.
   * @param callback A success callback is called after everything is sync.
   */
  public fun syncMeshMessageBuffer(callback: SyncableDeviceCallback)


}
