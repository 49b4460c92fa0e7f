/*
 * Adapts a cloud update of a device location to a SettingCallback. On success it reports the
 * Location passed at construction, not data from the returned Device. On failure it wraps the
 * cloud exception in a DeviceConnectionException, so callers see one error type.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import android.location.Location;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class LocationResultCallback implements CloudCallback {

  public final SettingCallback callback;
  /**
   * Handed unchanged to onSuccess; it may be null if the caller passed null.
   */
  public final Location location;

  public LocationResultCallback(DeviceInfo.DeviceInfoLocationRequest request,
                                SettingCallback callback, Location location) {
    this.callback = callback;
    this.location = location;
  }

  @Override
  public void failure(EstimoteCloudException exception) {
    callback.onFailure(new DeviceConnectionException(exception));
  }

  @Override
  public void success(Object response) {
    // The cast throws ClassCastException for a response that is not a Device, so the callback is
    // then not called.
    Device device = (Device) response;
    callback.onSuccess(location);
  }
}
