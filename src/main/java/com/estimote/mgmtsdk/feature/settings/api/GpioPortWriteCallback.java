/*
 * Completes a GPIO pin write. Once the port byte is written, it reports the pin state requested in
 * the owning GpioPinWriteCallback rather than the written byte, and it forwards failures to that
 * callback's target.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class GpioPortWriteCallback implements SettingCallback {
  public final GpioPinWriteCallback pinWrite;

  public GpioPortWriteCallback(GpioPinWriteCallback pinWrite) {
    this.pinWrite = pinWrite;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    pinWrite.callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    Byte value = (Byte) response;
    pinWrite.callback.onSuccess(pinWrite.enabled);
  }
}
