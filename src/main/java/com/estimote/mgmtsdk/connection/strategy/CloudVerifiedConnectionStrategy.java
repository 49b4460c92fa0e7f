/*
 * Connects only after the device's details come back from the cloud, then authenticates it if the
 * protocol requires that and syncs its settings. connect requests the details first, and only on
 * success posts the base-class Bluetooth connect onto the handler. onProtocolDetected then starts
 * a chain through DeviceAuthCallback, VersionSettingCallback and the cloud settings callbacks,
 * which read cloudDevice and protocolBundle from this object.
 */
package com.estimote.mgmtsdk.connection.strategy;

import android.content.Context;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.internal.InternalEstimoteCloud;
import com.estimote.coresdk.cloud.model.Device;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.coresdk.connection.bluerock.BlueRockDevice;
import com.estimote.coresdk.recognition.packets.ConfigurableDevice;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.ProtocolSelector;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;

import verification.DeviceDetailsCallback;
import verification.DeviceVerifier;
import verification.NearableDetailsCallback;

public class CloudVerifiedConnectionStrategy
    extends BaseConnectionStrategy {

  public final DeviceVerifier cloudSyncEngine;
  public final DeviceConnectionInternal deviceConnection;

  public Device cloudDevice;
  public ProtocolSelector.ProtocolBundle protocolBundle;

  public CloudVerifiedConnectionStrategy(
      Context context,
      ConfigurableDevice configurableDevice,
      ProtocolSelector protocolSelector,
      BlueRockDevice blueRockDevice,
      DeviceVerifier cloudSyncEngine,
      DeviceConnectionInternal deviceConnection) {
    super(context, configurableDevice, protocolSelector, blueRockDevice);
    this.cloudSyncEngine = cloudSyncEngine;
    this.deviceConnection = deviceConnection;
  }

  @Override
  public void connect() {
    L.d("Verifying device");

    CloudCallback<Device> callback = new CloudCallback<Device>() {
      @Override public void success(final Device device) {
        // Stored before the Bluetooth connect is posted, so it is already set when
        // onProtocolDetected hands it to the next callback.
        cloudDevice = device;
        handler.post(new Runnable() {
          @Override public void run() {
            superConnect();
          }
        });
      }

      @Override public void failure(EstimoteCloudException e) {
        connectionCallback.onError(
            DeviceConnectionException.fromCloudException(
                configurableDevice.deviceId, e));
      }
    };

    // Nearables use the nearable details request with the id as a hex string. Mirrors fail at once
    // with a 404 error and no request. Every other type uses the device settings request.
    switch (this.configurableDevice.type) {
      case NEARABLE:
        InternalEstimoteCloud.getInstance().fetchNearableDetails(
            this.configurableDevice.deviceId.toHexString(),
            new NearableDetailsCallback(cloudSyncEngine, callback));
        break;
      case MIRROR:
        callback.failure(new EstimoteCloudException(404,
            "Not Supported. Please use Mirror SDK Core"));
        break;
      default:
        InternalEstimoteCloud.getInstance().getDeviceSettings(
            this.configurableDevice.deviceId,
            new DeviceDetailsCallback(cloudSyncEngine, callback));
        break;
    }
  }

  @Override
  public void onProtocolDetected(ProtocolSelector.ProtocolBundle protocolBundle) {
    this.protocolBundle = protocolBundle;

    connectionCallback.onBluetoothConnected(blueRock, protocolBundle);

    L.d("Authenticating device");
    // With an authenticator, the version read waits for DeviceAuthCallback.onSuccess; without one
    // it starts at once, and both paths end in VersionSettingCallback.
    if (this.protocolBundle.authenticator != null) {
      this.protocolBundle.authenticator.authenticate(deviceConnection,
          new DeviceAuthCallback(this, cloudDevice));
    } else {
      L.d("Checking device version and available settings");
      deviceConnection.readSetting(SettingId.APPLICATION_VERSION,
          new VersionSettingCallback(this, cloudDevice));
    }
  }

  /**
   * Lets the anonymous Runnable reach the base connect; a plain connect() there would call this
   * override and fetch the cloud details again.
   */
  private void superConnect() {
    super.connect();
  }
}
