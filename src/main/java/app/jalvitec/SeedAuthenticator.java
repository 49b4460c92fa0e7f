package app.jalvitec;

import android.content.Context;
import android.os.Handler;

import com.estimote.coresdk.cloud.internal.InternalEstimoteCloud;
import com.estimote.coresdk.common.internal.utils.AuthMath;
import com.estimote.coresdk.recognition.utils.MacAddress;
import com.estimote.coresdk.repackaged.android_21.ByteUtils;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.protocol.packet.Packet;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

import java.util.Set;

/**
 * Local seed exchange with a fixed key instead of the cloud: write a secret derived from a random
 * seed, read the device seed, then write the resulting vector.
 */
public class SeedAuthenticator implements DeviceAuthenticator {
    /**
     * Kept on the instance because the second step needs it; starting another authentication on
     * the same instance overwrites it.
     */
    public long seed;
    public MacAddress macAddress;
    public byte[] key;
    public Handler handler;

    public SeedAuthenticator(Context context, MacAddress macAddr, boolean useLibraryKey) {
        InternalEstimoteCloud.getInstance();
        macAddress = macAddr;
        // Delayed steps run on the main thread's looper.
        handler = new Handler(context.getMainLooper());
        if (useLibraryKey) {
            key = AuthMath.FIXED_KEY;
        } else {
            key = AuthMath.NEW_FIXED_KEY;
        }
    }

    @Override
    public void authenticate(final DeviceConnectionInternal connection, final AuthCallback callback) {
        seed = AuthMath.randomUnsignedInt();
        long secret = AuthMath.firstStepSecret(seed);
        // The secret is written as a 20-byte array.
        byte[] secretBytes = ByteUtils.toByteArray(secret, 20);
        PropertyId<byte[]> seedPropertyId = new PropertyId<>(EstimoteUuid.AUTH_SEED_CHAR);
        connection.writeProperty(
                seedPropertyId,
                secretBytes,
                new Protocol.WriteCallback() {
                    @Override
                    public void onSuccess(Set<Packet.StatusType> statusTypes) {
                        // Waits 500 ms before reading the device seed, which gives the beacon time
                        // after the seed write.
                        handler.postDelayed(
                                new SeedReadRunnable(SeedAuthenticator.this, connection, callback),
                                500);
                    }

                    @Override
                    public void onFailure(DeviceConnectionException exception) {
                        callback.onFailure(exception);
                    }
                }
        );
    }

}
