/*
 * Passes a GPIO port read straight through to the wrapped callback, casting the success value to
 * Byte and forwarding failures unchanged.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class GpioByteCallback implements SettingCallback {

  public final SettingCallback callback;

  public GpioByteCallback(Gpio.GpioPortRequest request, SettingCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    // A non-Byte response throws ClassCastException here, so the wrapped callback is not called.
    Byte value = (Byte) response;
    callback.onSuccess(value);
  }
}
