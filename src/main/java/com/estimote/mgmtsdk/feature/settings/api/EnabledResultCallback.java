/*
 * Adapts a cloud update for a boolean device-info field to a SettingCallback. On success it
 * reports the boolean given at construction, not a value taken from the returned Device. On
 * failure it wraps the EstimoteCloudException in a DeviceConnectionException, so callers get one
 * error type.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class EnabledResultCallback implements CloudCallback {

  public final SettingCallback callback;
  /**
   * Echoed to the callback on success; as a boxed Boolean it may be null.
   */
  public final Boolean enabled;

  public EnabledResultCallback(DeviceInfo.DeviceInfoBooleanRequest request,
                               SettingCallback callback, Boolean enabled) {
    this.callback = callback;
    this.enabled = enabled;
  }

  @Override
  public void failure(EstimoteCloudException exception) {
    callback.onFailure(new DeviceConnectionException(exception));
  }

  @Override
  public void success(Object response) {
    // A response that is not a Device throws ClassCastException here, before onSuccess runs.
    Device device = (Device) response;
    callback.onSuccess(enabled);
  }
}
