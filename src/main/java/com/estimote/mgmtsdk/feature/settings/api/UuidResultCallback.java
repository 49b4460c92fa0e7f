/*
 * Reports the UUID fixed at construction once the underlying setting call succeeds, without
 * looking at the response; failures pass through unchanged.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

import java.util.UUID;

public class UuidResultCallback implements SettingCallback {

  public final SettingCallback callback;
  public final UUID uuid;

  public UuidResultCallback(Beacon.BeaconSettingsBuilderRequest request,
                            SettingCallback callback, UUID uuid) {
    this.callback = callback;
    this.uuid = uuid;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    // No cast is done, so a response of any type, including null, leads to the stored UUID being
    // reported.
    callback.onSuccess(uuid);
  }
}
