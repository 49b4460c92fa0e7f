package app.jalvitec;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.protocol.packet.Packet;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;

import java.util.Set;

/**
 * Final step of the seed exchange: success is reported only after a delay.
 */
public class VectorWriteCallback implements Protocol.WriteCallback {

    public final SeedAuthenticator authenticator;
    public final DeviceAuthenticator.AuthCallback callback;

    public VectorWriteCallback(SeedAuthenticator auth, DeviceAuthenticator.AuthCallback delegate) {
        authenticator = auth;
        callback = delegate;
    }

    @Override
    public void onSuccess(Set<Packet.StatusType> statusTypes) {
        // Another 500 ms wait on the main thread before success is reported, so the caller is
        // notified on that thread.
        authenticator.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 500);
    }

    @Override
    public void onFailure(DeviceConnectionException exception) {
        callback.onFailure(exception);
    }

}
