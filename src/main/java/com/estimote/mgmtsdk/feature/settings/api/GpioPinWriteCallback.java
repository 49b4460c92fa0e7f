/*
 * Runs the first step of a read-modify-write of one GPIO pin. It receives the current port data
 * byte, sets or clears this pin's bit, and writes the new byte to GPIO_PORT_DATA. A
 * GpioPortWriteCallback then reports the requested state back.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;

public class GpioPinWriteCallback implements SettingCallback {
  public final DeviceConnectionInternal connection;
  public final SettingCallback callback;
  public final Gpio.GpioPinOwner owner;
  /**
   * The requested pin state; it is unboxed in onSuccess, so a null value throws
   * NullPointerException there.
   */
  public final Boolean enabled;

  public GpioPinWriteCallback(Gpio.GpioPinOwner owner, Boolean enabled, DeviceConnectionInternal connection, SettingCallback callback) {
    this.owner = owner;
    this.enabled = enabled;
    this.connection = connection;
    this.callback = callback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    // Example: with pin ordinal 2 and a port byte of 0x01, enabling gives 0x05, and disabling from
    // 0x05 gives 0x01; the other bits keep their values.
    Byte value = (Byte) response;

    // Set or clear the bit of this pin in the port data byte
    byte data = enabled ?
        (byte) (value | 1 << owner.pin.ordinal()) :
        (byte) (value & ~(1 << owner.pin.ordinal()));

    // A failure of this write reaches the original callback through GpioPortWriteCallback.
    connection.writeSetting(SettingId.GPIO_PORT_DATA, data, new GpioPortWriteCallback(this));
  }
}
