/*
 * Forwards a GPIO pin state read to the wrapped callback, casting the success value to Boolean;
 * failures pass through unchanged.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class PinStateCallback implements SettingCallback {

  public final SettingCallback callback;

  public PinStateCallback(Gpio.GpioStateRequest request, SettingCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    // A null response casts to null and is forwarded; a non-Boolean response throws
    // ClassCastException.
    Boolean value = (Boolean) response;
    callback.onSuccess(value);
  }
}
