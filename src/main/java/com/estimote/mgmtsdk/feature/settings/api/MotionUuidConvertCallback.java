/*
 * Starts a chain of two writes. It receives the device UUID, derives the motion UUID from it, and
 * writes that to IBEACON_MOTION_UUID. MotionUuidWriteCallback then writes the enabled flag to the
 * given setting. A failure at either step goes straight to the caller's callback, and the flag is
 * written only after the UUID write succeeds.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.feature.settings.ReadableDeviceSetting;
import com.estimote.mgmtsdk.feature.settings.SettingCallback;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;

import java.util.UUID;

public class MotionUuidConvertCallback implements SettingCallback {
  public final SettingCallback callback;
  public final DeviceConnectionInternal connection;
  public final Boolean enabled;
  public final ReadableDeviceSetting setting;

  public MotionUuidConvertCallback(Beacon.BeaconMotionRequest request,
                                   DeviceConnectionInternal connection, ReadableDeviceSetting setting,
                                   Boolean enabled, SettingCallback callback) {
    this.connection = connection;
    this.setting = setting;
    this.enabled = enabled;
    this.callback = callback;
  }

  @Override
  public void onFailure(DeviceConnectionException exception) {
    callback.onFailure(exception);
  }

  @Override
  public void onSuccess(Object response) {
    UUID uuid = (UUID) response;
    // The motion UUID is the device UUID with bit 7 of the lower half flipped
    UUID motionUuid = new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits() ^ 0x80L);
    // Passing this instance lets the next step reach connection, setting, enabled and callback.
    connection.writeSetting(SettingId.IBEACON_MOTION_UUID,
    motionUuid,
    new MotionUuidWriteCallback(this));
  }
}
