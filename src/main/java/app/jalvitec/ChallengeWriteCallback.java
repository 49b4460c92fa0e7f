package app.jalvitec;

import com.estimote.coresdk.cloud.model.BeaconAuthorization;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.protocol.packet.Packet;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

import java.util.Set;

/**
 * Runs after the challenge response has been written; a successful write alone does not prove the
 * beacon accepted it.
 */
public class ChallengeWriteCallback implements Protocol.WriteCallback {

    public final CloudSecurityAuthenticator authenticator;
    public final DeviceConnectionInternal connection;
    public final BeaconAuthorization authorization;
    public final boolean newChallenge;
    public final DeviceAuthenticator.AuthCallback callback;

    public ChallengeWriteCallback(CloudSecurityAuthenticator auth, DeviceConnectionInternal con, BeaconAuthorization response, boolean isNewChallenge, DeviceAuthenticator.AuthCallback cb) {
        authenticator = auth;
        connection = con;
        authorization = response;
        newChallenge = isNewChallenge;
        callback = cb;
    }

    @Override
    public void onSuccess(Set<Packet.StatusType> statusTypes) {
        L.d("Checking auth level");
        // The auth level is read back to learn whether the beacon accepted the response.
        connection.readProperty(
                new PropertyId<>(EstimoteUuid.CLOUD_AUTH_LEVEL_CHAR),
                new AuthLevelReadCallback(authenticator, callback, newChallenge, authorization, connection));
    }

    @Override
    public void onFailure(DeviceConnectionException exception) {
        callback.onFailure(exception);
    }

}
