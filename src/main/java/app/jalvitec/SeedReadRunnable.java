package app.jalvitec;

import com.estimote.coresdk.common.internal.utils.AuthMath;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

/**
 * Second step of the seed exchange, run after the delay posted by SeedAuthenticator.
 */
public class SeedReadRunnable implements Runnable {

    public final SeedAuthenticator authenticator;
    public final DeviceConnectionInternal connection;
    public final DeviceAuthenticator.AuthCallback callback;

    public SeedReadRunnable(SeedAuthenticator auth, DeviceConnectionInternal con, DeviceAuthenticator.AuthCallback cb) {
        authenticator = auth;
        connection = con;
        callback = cb;
    }

    @Override
    public void run() {
        PropertyId<byte[]> seedPropertyId = new PropertyId<>(EstimoteUuid.AUTH_SEED_CHAR);
        connection.readProperty(
                seedPropertyId,
                new Protocol.ReadCallback() {
                    @Override
                    public void onSuccess(byte[] value) {
                        // At least four bytes are needed to build the 32-bit device seed.
                        if (value == null || value.length < 4) {
                            callback.onFailure(new DeviceConnectionException("Device seed is too short"));
                            return;
                        }
                        // device seed, little-endian in the first four bytes
                        long deviceSeed = (value[0] & 0xff) + ((value[1] & 0xff) << 8)
                                + ((value[2] & 0xff) << 16) + ((value[3] & 0xff) << 24);
                        // Combines the local seed, the device seed, the MAC address and the chosen
                        // key.
                        byte[] vector = AuthMath.secondStepSecret(authenticator.seed, deviceSeed,
                                authenticator.macAddress, authenticator.key);
                        connection.writeProperty(
                                new PropertyId<>(EstimoteUuid.AUTH_VECTOR_CHAR),
                                vector,
                                new VectorWriteCallback(authenticator, callback));
                    }

                    @Override
                    public void onFailure(DeviceConnectionException exception) {
                        callback.onFailure(exception);
                    }
                }
        );
    }

}
