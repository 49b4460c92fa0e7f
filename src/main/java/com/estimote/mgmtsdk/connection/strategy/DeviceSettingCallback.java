/*
 * Forwards the result of a setting operation to the callback held by a pending connection
 * operation. Failures pass the exception through, while success calls onSuccess with no argument
 * and drops whatever value the setting returned.
 */
package com.estimote.mgmtsdk.connection.strategy;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

public class DeviceSettingCallback implements SettingCallback {

  public final DeviceConnectionInternal.PendingOperation connectionInternal;

  public DeviceSettingCallback(DeviceConnectionInternal.PendingOperation connectionInternal) {
    this.connectionInternal = connectionInternal;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    connectionInternal.callback.onError(exception);
  }

  @Override
  public void onSuccess(Object value) {
    connectionInternal.callback.onSuccess();
  }
}
