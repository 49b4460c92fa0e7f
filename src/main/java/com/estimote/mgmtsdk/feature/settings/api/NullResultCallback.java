/*
 * Forwards the result of an Eddystone ECS request to the wrapped callback. On success it always
 * reports null rather than the string it received; failures pass through unchanged.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class NullResultCallback implements SettingCallback {

  public final SettingCallback callback;

  public NullResultCallback(Eddystone.ECS.EddystoneEcsRequest request,
                            SettingCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    // A response that is not a String still throws ClassCastException here, so the callback is not
    // reached in that case.
    String string = (String) response;
    String data = null;
    callback.onSuccess(data);
  }
}
