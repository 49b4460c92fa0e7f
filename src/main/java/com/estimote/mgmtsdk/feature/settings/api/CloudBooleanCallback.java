/*
 * Turns the outcome of a cloud request into a settings callback. On success it reports the boolean
 * stored at construction, not a value read from the returned Device. On failure it wraps the cloud
 * exception in a DeviceConnectionException, so callers handle the same error type as for device
 * connection failures.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class CloudBooleanCallback implements CloudCallback {

  public final SettingCallback callback;
  /**
   * This is the value reported back on success; it is boxed, so it may be null.
   */
  public final Boolean enabled;

  public CloudBooleanCallback(Beacon.BeaconBooleanRequest request,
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
    // If the response is not a Device, this cast throws ClassCastException and the callback is not
    // reached.
    Device device = (Device) response;
    callback.onSuccess(enabled);
  }
}
