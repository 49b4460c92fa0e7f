/*
 * Holds the state shared by every connection strategy and starts the Bluetooth link. A caller
 * registers a callback and then calls connect, which builds a BlueRock link that reports to a
 * BlueRockConnectionListener. That listener reads the public fields here to detect the protocol,
 * then hands the result to onProtocolDetected, which each subclass implements to finish
 * connecting. registerCallback must come before connect, because connect rejects a null callback.
 */
package com.estimote.mgmtsdk.connection.strategy;

import android.content.Context;
import android.os.Handler;

import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.coresdk.common.internal.utils.Preconditions;
import com.estimote.coresdk.connection.bluerock.BlueRock;
import com.estimote.coresdk.connection.bluerock.BlueRockDevice;
import com.estimote.coresdk.recognition.packets.ConfigurableDevice;
import com.estimote.mgmtsdk.connection.protocol.ProtocolSelector;

public abstract class BaseConnectionStrategy implements ConnectionStrategy {

  public final ProtocolSelector protocolSelector;
  public BaseConnectionStrategy.ConnectionCallback connectionCallback;

  public final Context context;
  public final BlueRockDevice blueRockDevice;

  public ConfigurableDevice configurableDevice;
  public boolean refreshingServices;

  public BlueRock blueRock;
  public Handler handler;

  public BaseConnectionStrategy(
      Context context,
      ConfigurableDevice configurableDevice,
      ProtocolSelector protocolSelector,
      BlueRockDevice blueRockDevice) {

    this.context = context;
    this.blueRockDevice = blueRockDevice;
    this.protocolSelector = protocolSelector;
    this.configurableDevice = configurableDevice;

    // new Handler() binds to the Looper of the constructing thread, so the strategy must be built
    // on a thread that has one; the listener posts protocol detection and the later steps onto it.
    handler = new Handler();
  }

  @Override
  public void connect() {
    Preconditions.checkNotNull(connectionCallback,
        "Connection callback cannot be null.");

    L.d("Connecting to bluetooth device");

    blueRock = new BlueRock(
        context,
        blueRockDevice,
        new BlueRockConnectionListener(this));
    blueRock.setConnectionTimeoutSec(40);
    blueRock.connect();
  }

  @Override
  public void registerCallback(ConnectionStrategy.ConnectionCallback callback) {
    Preconditions.checkNotNull(callback,
        "Connection callback cannot be null.");

    connectionCallback = callback;
  }

  /**
   * Called by the listener on the handler thread, only after a protocol was found and it accepted
   * the GATT services; subclasses store the bundle and continue from here.
   */
  public abstract void onProtocolDetected(ProtocolSelector.ProtocolBundle protocolBundle);
}
