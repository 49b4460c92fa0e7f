/*
 * Adapts a cloud update of a set-valued device-info field to a SettingCallback. On success it
 * reports the Set passed at construction, not data from the returned Device. Failures are wrapped
 * in DeviceConnectionException.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

import java.util.Set;

public class SetResultCallback implements CloudCallback {

  public final SettingCallback callback;
  /**
   * A raw Set, so its element type is not checked here; the same instance is handed to onSuccess.
   */
  public final Set values;

  public SetResultCallback(DeviceInfo.DeviceInfoSetRequest request, SettingCallback callback,
                           Set values) {
    this.callback = callback;
    this.values = values;
  }

  @Override
  public void failure(EstimoteCloudException exception) {
    callback.onFailure(new DeviceConnectionException(exception));
  }

  @Override
  public void success(Object response) {
    // The cast throws ClassCastException for a response that is not a Device, so the callback is
    // then skipped.
    Device device = (Device) response;
    callback.onSuccess(values);
  }
}
