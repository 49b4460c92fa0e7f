package app.jalvitec;

import com.estimote.coresdk.common.internal.utils.L;
import okio.ByteString;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;

/**
 * First step of the cloud flow: receives the challenge the beacon produced.
 */
public class ChallengeReadCallback implements Protocol.ReadCallback {

    public final CloudSecurityAuthenticator authenticator;
    public final DeviceConnectionInternal connection;
    public final DeviceAuthenticator.AuthCallback callback;

    public ChallengeReadCallback(CloudSecurityAuthenticator auth, DeviceConnectionInternal con, DeviceAuthenticator.AuthCallback cb) {
        authenticator = auth;
        connection = con;
        callback = cb;
    }

    @Override
    public void onFailure(DeviceConnectionException exception) {
        // A failed read ends the whole authentication; nothing is retried.
        L.w("Cloud auth: could not obtain auth challenge");
        callback.onFailure(exception);
    }

    @Override
    public void onSuccess(byte[] value) {
        L.d("Sending challenge to cloud");
        // The raw challenge goes to the cloud as lowercase hex together with the beacon's MAC
        // address.
        authenticator.cloud.getBeaconAuthorization(authenticator.macAddress, ByteString.of(value).hex(),
                new CloudChallengeResponseCallback(authenticator, connection, callback));
    }

}
