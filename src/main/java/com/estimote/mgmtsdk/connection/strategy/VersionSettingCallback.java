/*
 * Handles the application version read in a cloud-verified connection. It installs the property
 * descriptors for that version and may start a mesh firmware sync read. It then fetches the
 * device's cloud settings so that CloudSettingsCallback can write them to the device.
 */
package com.estimote.mgmtsdk.connection.strategy;

import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;
import com.estimote.mgmtsdk.feature.settings.mapping.Version;

import verification.MeshFirmwareSyncCallback;

public class VersionSettingCallback implements SettingCallback {

  public final CloudVerifiedConnectionStrategy strategy;
  public final Device device;

  public VersionSettingCallback(
      CloudVerifiedConnectionStrategy strategy,
      Device device) {
    this.strategy = strategy;
    this.device = device;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    strategy.connectionCallback.onError(exception);
  }

  @Override
  public void onSuccess(Object value) {
    Version version = (Version) value;
    strategy.deviceConnection.setPropertyDescriptors(
        strategy.protocolBundle.getDescriptorsForVersion(version));

    // When the device version is higher than the cloud string, compareTo is positive and the mesh
    // sync flag is read. Equal or lower versions, or a null cloud value, skip that read.
    String firmwareVersion = device.status.firmwareVersion;
    // Device firmware is newer than the version recorded in the cloud
    if (firmwareVersion != null
        && version.compareTo(Version.fromString(firmwareVersion)) > 0) {
      DeviceConnectionInternal deviceConnection = strategy.deviceConnection;
      deviceConnection.readSetting(SettingId.MESH_FIRMWARE_SYNC_ENABLE,
          new MeshFirmwareSyncCallback(strategy, deviceConnection));
    }

    // The cloud settings fetch runs whether or not the mesh read was started. It is keyed by the
    // identifier of the strategy's cloudDevice, not the device field held here.
    L.d("Synchronizing device with cloud...");
    strategy.protocolBundle.cloudSyncEngine.getDeviceSettings(
        strategy.cloudDevice.identifier, new CloudSettingsCallback(strategy));
  }
}
