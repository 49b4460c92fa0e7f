package app.jalvitec;

import com.estimote.coresdk.cloud.internal.InternalEstimoteCloud;
import com.estimote.coresdk.cloud.model.BeaconAuthorization;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.coresdk.recognition.utils.MacAddress;
import okio.ByteString;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

/**
 * Cloud-backed authentication: read the beacon's challenge, ask the cloud for the answer, write it
 * back, then confirm the auth level.
 */
public class CloudSecurityAuthenticator implements DeviceAuthenticator {

    public InternalEstimoteCloud cloud;
    public MacAddress macAddress;

    public CloudSecurityAuthenticator(MacAddress macAddress) {
        // Every instance shares the singleton cloud client.
        this.cloud = InternalEstimoteCloud.getInstance();
        this.macAddress = macAddress;
    }

    @Override
    public void authenticate(DeviceConnectionInternal connection, final AuthCallback callback) {
        // All steps are asynchronous; each callback carries the connection and the caller's
        // callback forward, so exactly one of success or failure reaches the caller per path.
        L.d("Getting challenge from beacon");
        connection.readProperty(
                new PropertyId<>(EstimoteUuid.CLOUD_AUTH_CHALLENGE_CHAR),
                new ChallengeReadCallback(this, connection, callback));
    }

    /**
     * Static so that the cloud callback and the auth-level retry can both start the write step;
     * isNewChallenge picks which cloud response is sent.
     */
    public static void sendChallengeResponse(CloudSecurityAuthenticator authenticator,
            DeviceConnectionInternal connection, BeaconAuthorization auth,
            boolean isNewChallenge, DeviceAuthenticator.AuthCallback callback) {

        L.d("Sending challenge response back to device");
        // decode the challenge response received from the cloud
        byte[] response = ByteString.decodeHex(isNewChallenge ? auth.newChallengeResponse : auth.challengeResponse).toByteArray();

        // write it back to the beacon
        connection.writeProperty(
                new PropertyId<>(EstimoteUuid.CLOUD_AUTH_CHALLENGE_CHAR),
                response,
                new ChallengeWriteCallback(authenticator, connection, auth, isNewChallenge, callback));
    }
}
