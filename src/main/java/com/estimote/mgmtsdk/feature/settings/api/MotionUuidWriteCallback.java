/*
 * Second step of the motion setting chain. After the motion UUID write succeeds, it writes the
 * parent's enabled flag to the parent's setting id. The result of that last write goes directly to
 * the caller's callback.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;

import java.util.UUID;

public class MotionUuidWriteCallback implements SettingCallback {
  public final MotionUuidConvertCallback parent;

  public MotionUuidWriteCallback(MotionUuidConvertCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    parent.callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    UUID uuidResponse = (UUID) response;
    // Failure of this final write is reported by the caller's callback itself, not by this class.
    parent.connection.writeSetting(parent.setting.getId(), parent.enabled, parent.callback);
  }
}
