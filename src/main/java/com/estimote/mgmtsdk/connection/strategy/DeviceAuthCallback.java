/*
 * Continues a cloud-verified connection after authentication. On success it reads the application
 * version with a VersionSettingCallback that carries the cloud device record. On failure it wraps
 * the cause in a DeviceAuthenticationException for the strategy's callback.
 */
package com.estimote.mgmtsdk.connection.strategy;

import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.mgmtsdk.common.exceptions.DeviceAuthenticationException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;

public class DeviceAuthCallback implements DeviceAuthenticator.AuthCallback {

  public final CloudVerifiedConnectionStrategy strategy;
  /**
   * The cloud record fetched in connect, passed on unchanged so the version step can compare its
   * firmware version with the device's.
   */
  public final Device device;

  public DeviceAuthCallback(
      CloudVerifiedConnectionStrategy strategy,
      Device device) {
    this.strategy = strategy;
    this.device = device;
  }

  @Override
  public void onSuccess() {
    L.d("Checking device version and available settings");
    strategy.deviceConnection.readSetting(SettingId.APPLICATION_VERSION,
        new VersionSettingCallback(strategy, device));
  }

  @Override
  public void onFailure(DeviceConnectionException cause) {
    strategy.connectionCallback
        .onError(new DeviceAuthenticationException(cause));
  }
}
