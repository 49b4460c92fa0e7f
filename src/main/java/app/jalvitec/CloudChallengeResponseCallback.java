package app.jalvitec;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.BeaconAuthorization;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.coresdk.common.internal.utils.L;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.connection.strategy.security.DeviceAuthenticator;

/**
 * Receives the cloud's answer to the challenge and passes it on to the beacon write.
 */
public class CloudChallengeResponseCallback implements CloudCallback<BeaconAuthorization> {

    public final CloudSecurityAuthenticator authenticator;
    public final DeviceConnectionInternal connection;
    public final DeviceAuthenticator.AuthCallback callback;

    public CloudChallengeResponseCallback(CloudSecurityAuthenticator auth, DeviceConnectionInternal con, DeviceAuthenticator.AuthCallback cb) {
        authenticator = auth;
        connection = con;
        callback = cb;
    }

    @Override
    public void failure(EstimoteCloudException e) {
        L.e("Cloud auth: could not obtain auth challenge response from Cloud", e);
        // Cloud errors are wrapped so the caller only ever sees DeviceConnectionException.
        callback.onFailure(new DeviceConnectionException(e));
    }

    @Override
    public void success(final BeaconAuthorization auth) {
        // The first attempt always uses the regular response; the alternative is kept for a single
        // retry.
        CloudSecurityAuthenticator.sendChallengeResponse(authenticator, connection, auth, false, callback);
    }

}
