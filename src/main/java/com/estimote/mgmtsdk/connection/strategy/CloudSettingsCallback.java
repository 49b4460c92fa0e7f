/*
 * Takes the device settings fetched from the cloud during a cloud-verified connection and asks the
 * protocol's sync engine to write them to the connected device, with SettingsSavedCallback
 * handling that outcome; a failed fetch goes to the strategy's callback as an error.
 */
package com.estimote.mgmtsdk.connection.strategy;

import com.estimote.coresdk.cloud.model.Device;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class CloudSettingsCallback implements SettingCallback {

  public final CloudVerifiedConnectionStrategy strategy;

  public CloudSettingsCallback(CloudVerifiedConnectionStrategy strategy) {
    this.strategy = strategy;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    strategy.connectionCallback.onError(exception);
  }

  @Override
  public void onSuccess(Object value) {
    CloudVerifiedConnectionStrategy strategy =
        this.strategy;

    strategy.protocolBundle.cloudSyncEngine.saveSettingsToDevice(
        strategy.deviceConnection,
        (Device) value, new SettingsSavedCallback(this));
  }
}
