/*
 * Connects without any cloud check or authentication. After the base class detects the protocol,
 * it announces the Bluetooth link and reads the application version. DirectVersionCallback then
 * picks the property descriptors and reports completion.
 */
package com.estimote.mgmtsdk.connection.strategy;

import android.content.Context;

import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.coresdk.connection.bluerock.BlueRockDevice;
import com.estimote.coresdk.recognition.packets.ConfigurableDevice;
import com.estimote.mgmtsdk.connection.protocol.ProtocolSelector;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;

public class DirectConnectionStrategy
    extends BaseConnectionStrategy {

  public final DeviceConnectionInternal deviceConnection;
  public ProtocolSelector.ProtocolBundle protocolBundle;

  public DirectConnectionStrategy(
      Context context,
      ConfigurableDevice configurableDevice,
      ProtocolSelector protocolSelector,
      BlueRockDevice blueRockDevice,
      DeviceConnectionInternal deviceConnection) {
    super(context, configurableDevice, protocolSelector, blueRockDevice);
    this.deviceConnection = deviceConnection;
  }

  @Override
  public void onProtocolDetected(ProtocolSelector.ProtocolBundle protocolBundle) {
    // Stored because DirectVersionCallback reads it to choose descriptors for the device's
    // version.
    this.protocolBundle = protocolBundle;

    // The link is announced before the version read, so the caller hears of it even if that read
    // later fails.
    connectionCallback.onBluetoothConnected(blueRock, protocolBundle);

    L.d("Checking device version and available settings");
    deviceConnection.readSetting(SettingId.APPLICATION_VERSION,
        new DirectVersionCallback(this));
  }
}
