package app.jalvitec;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.model.BeaconSecurity;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.CustomWriteHandler;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.feature.settings.mapping.BeaconPropertyConverters;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

/**
 * Handles the cloud reply to a security change before the beacon is touched.
 */
public class SecurityCloudCallback implements CloudCallback<BeaconSecurity> {

    public final CloudSecurityWriteHandler parent;
    public final Boolean enable;
    public final CustomWriteHandler.CustomWriteHandlerCallback callback;
    public final DeviceConnectionInternal connection;

    public SecurityCloudCallback(CloudSecurityWriteHandler par, Boolean en, CustomWriteHandler.CustomWriteHandlerCallback cb, DeviceConnectionInternal con) {
        parent = par;
        enable = en;
        callback = cb;
        connection = con;
    }

    @Override
    public void success(BeaconSecurity result) {
        // Unboxing throws if enable is null.
        if (enable) {
            // Enabling needs a nonzero real ID from the cloud to write to the beacon first.
            if (result.realId == null || result.realId == 0) {
                callback.onFailure(new DeviceConnectionException("Missing real ID from Cloud"));
                return;
            }
            connection.writeProperty(
                    new PropertyId<>(EstimoteUuid.REAL_ID),
                    BeaconPropertyConverters.REAL_ID_CONVERTER.toBytes(null, result.realId),
                    new SecurityWriteCallback(this));
        } else {
            // Disabling skips the real ID write and only clears the flag in the service
            // configuration.
            connection.readProperty(
                    new PropertyId<>(EstimoteUuid.SERVICE_CONFIGURATION_CHAR),
                    new ServiceConfigReadCallback(parent, false, connection, callback));
        }
    }

    @Override
    public void failure(EstimoteCloudException t) {
        callback.onFailure(new DeviceConnectionException(t));
    }

}
