package app.jalvitec;

import com.estimote.coresdk.cloud.model.BeaconAuthorization;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;

/**
 * Decides the outcome from the first byte of the auth level characteristic.
 */
public class AuthLevelReadCallback implements Protocol.ReadCallback {

    public final CloudSecurityAuthenticator authenticator;
    public final DeviceAuthenticator.AuthCallback callback;
    public final boolean newChallenge;
    public final BeaconAuthorization authorization;
    public final DeviceConnectionInternal connection;

    public AuthLevelReadCallback(CloudSecurityAuthenticator auth, DeviceAuthenticator.AuthCallback cb, boolean isNewChallenge, BeaconAuthorization response, DeviceConnectionInternal con) {
        authenticator = auth;
        callback = cb;
        newChallenge = isNewChallenge;
        authorization = response;
        connection = con;
    }

    @Override
    public void onSuccess(byte[] value) {
        // A null or empty value is treated as failure instead of being indexed.
        if (value == null || value.length < 1) {
            callback.onFailure(new DeviceConnectionException("Auth level is missing"));
            return;
        }
        L.d("Auth level is " + value[0]);
        // Only 0xff means authenticated; any other level is a rejection.
        boolean isAuthenticated = value[0] == (byte)0xff;
        if (isAuthenticated) {
            callback.onSuccess();
        } else if (newChallenge || authorization.newChallengeResponse == null) {
            callback.onFailure(new DeviceConnectionException("Cloud challenge is invalid"));
        } else {
            // retry once with the alternative response
            CloudSecurityAuthenticator.sendChallengeResponse(authenticator, connection, authorization, true, callback);
        }
    }

    @Override
    public void onFailure(DeviceConnectionException exception) {
        callback.onFailure(exception);
    }
}
