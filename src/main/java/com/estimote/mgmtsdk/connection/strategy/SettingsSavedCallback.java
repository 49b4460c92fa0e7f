/*
 * Final step of a cloud-verified connection. After the cloud settings are written to the device,
 * it asks the sync engine to update the status and then reports the connection as complete. A
 * failed write goes to the strategy's callback as an error.
 */
package com.estimote.mgmtsdk.connection.strategy;

import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class SettingsSavedCallback implements SettingCallback {

  public final CloudSettingsCallback parentCallback;

  public SettingsSavedCallback(CloudSettingsCallback parentCallback) {
    this.parentCallback = parentCallback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    parentCallback.strategy.connectionCallback.onError(exception);
  }

  @Override
  public void onSuccess(Object value) {
    L.d("Device synchronized!");

    CloudVerifiedConnectionStrategy strategy =
        this.parentCallback.strategy;

    strategy.protocolBundle.cloudSyncEngine.updateStatus(
        strategy.deviceConnection);

    this.parentCallback.strategy.connectionCallback.onConnectingCompleted();
  }
}
