/*
 * Finishes a direct connection once the application version is read. It installs the protocol
 * bundle's descriptors for that version on the device connection and only then reports the
 * connection as complete. A failed read is reported as an error instead.
 */
package com.estimote.mgmtsdk.connection.strategy;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;
import com.estimote.mgmtsdk.feature.settings.mapping.Version;

public class DirectVersionCallback implements SettingCallback {

  public final DirectConnectionStrategy strategy;

  public DirectVersionCallback(
      DirectConnectionStrategy strategy) {
    this.strategy = strategy;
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

    strategy.connectionCallback.onConnectingCompleted();
  }
}
