/*
 * Forwards a GPIO pin configuration read to the wrapped callback, casting the success value to
 * Gpio.PinConfig; failures pass through unchanged.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class PinConfigCallback implements SettingCallback {

  public final SettingCallback callback;

  public PinConfigCallback(Gpio.GpioPinRequest request, SettingCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    // A null response casts to null and is forwarded as is; any other type throws
    // ClassCastException.
    Gpio.PinConfig value = (Gpio.PinConfig) response;
    callback.onSuccess(value);
  }
}
