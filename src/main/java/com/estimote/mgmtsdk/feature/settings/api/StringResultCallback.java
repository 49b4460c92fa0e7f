/*
 * Adapts a cloud update of a string device-info field to a SettingCallback. On success it reports
 * the string given at construction, not a value from the returned Device. On failure it wraps the
 * cloud exception in DeviceConnectionException.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class StringResultCallback implements CloudCallback {

  public final SettingCallback callback;
  /**
   * The string reported on success; it may be null if the caller passed null.
   */
  public final String name;

  public StringResultCallback(DeviceInfo.DeviceInfoStringRequest request,
                              SettingCallback callback, String name) {
    this.callback = callback;
    this.name = name;
  }

  @Override
  public void failure(EstimoteCloudException exception) {
    callback.onFailure(new DeviceConnectionException(exception));
  }

  @Override
  public void success(Object response) {
    // A response that is not a Device throws ClassCastException here.
    Device device = (Device) response;
    callback.onSuccess(name);
  }
}
