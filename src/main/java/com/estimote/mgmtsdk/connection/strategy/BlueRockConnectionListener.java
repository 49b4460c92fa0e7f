/*
 * Turns BlueRock link events into calls on the strategy's registered callback and picks the device
 * protocol once connected. Disconnects and GATT errors are passed straight through. On connection,
 * detection runs on the strategy's handler, where a failed detection or a rejected service list
 * triggers one GATT cache refresh before an error is reported.
 */
package com.estimote.mgmtsdk.connection.strategy;

import android.bluetooth.BluetoothGattService;

import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.coresdk.connection.bluerock.BlueRock;
import com.estimote.coresdk.connection.gatt.GattError;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.ProtocolSelector;

import java.util.List;

public class BlueRockConnectionListener implements BlueRock.ConnectionCallback {

  public final BaseConnectionStrategy strategy;

  public BlueRockConnectionListener(final BaseConnectionStrategy strategy) {
    this.strategy = strategy;
  }

  @Override
  public void onDisconnected() {
    strategy.connectionCallback.onDisconnected();
  }

  @Override
  public void onConnectionError(GattError error, String message) {
    strategy.connectionCallback
        .onError(new DeviceConnectionException(message));
  }

  @Override
  public void onConnected(final List<BluetoothGattService> services) {
    // Detection and the subclass steps after it run on the strategy's handler thread, whatever
    // thread delivered this callback.
    strategy.handler.post(new Runnable() {
      @Override public void run() {
        final ProtocolSelector.ProtocolBundle protocolBundle;
        L.d("Discovering protocol");
        protocolBundle = strategy.protocolSelector
            .detectProtocol(strategy.configurableDevice.deviceId,
                strategy.configurableDevice, services);

        // Four failures lead here: no services, no bundle, an UNKNOWN protocol, or a protocol that
        // rejects the services. Short-circuiting means processServices is never called on a null
        // or UNKNOWN bundle.
        if (services.isEmpty() ||
            protocolBundle == null ||
            protocolBundle.protocolType == ProtocolSelector.ProtocolType.UNKNOWN ||
            !protocolBundle.protocol.processServices(strategy.blueRock, services)) {

          // Retry once with a refreshed GATT service cache
          if (!strategy.refreshingServices && strategy.blueRock != null) {
            L.i("Refreshing BLE services");

            // Nothing here clears the flag, so a second failure on the same strategy takes the
            // error branch instead of refreshing again.
            strategy.refreshingServices = true;
            strategy.blueRock.refresh();
          } else {
            // A known protocol means detection worked and only service processing failed;
            // otherwise the message says the protocol could not be detected.
            if (protocolBundle != null &&
                protocolBundle.protocolType != ProtocolSelector.ProtocolType.UNKNOWN) {
              L.e("Unable to process BLE GATT services");
              strategy.connectionCallback
                  .onError(new DeviceConnectionException(
                      "Unable to process BLE GATT services"));
            } else {
              L.e("Unable to detect protocol");
              strategy.connectionCallback
                  .onError(new DeviceConnectionException("Unable to detect protocol"));
            }

            if (strategy.blueRock != null) {
              strategy.blueRock.close();
            }
          }
          return;
        }

        strategy.onProtocolDetected(protocolBundle);
      }
    });
  }
}
