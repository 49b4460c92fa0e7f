package app.jalvitec;

import com.estimote.coresdk.cloud.api.CloudCallback;
import com.estimote.coresdk.cloud.internal.InternalEstimoteCloud;
import com.estimote.coresdk.cloud.model.BeaconSecurity;
import com.estimote.coresdk.common.exception.EstimoteCloudException;
import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.protocol.packet.Packet;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

import java.util.Set;

/**
 * Runs after the real ID write when security is being enabled; it then sets the security flag in
 * the service configuration.
 */
public class SecurityWriteCallback implements Protocol.WriteCallback {

    public final SecurityCloudCallback parent;

    public SecurityWriteCallback(SecurityCloudCallback par) {
        parent = par;
    }

    @Override
    public void onSuccess(Set<Packet.StatusType> statusTypes) {
        parent.connection.readProperty(
                new PropertyId<>(EstimoteUuid.SERVICE_CONFIGURATION_CHAR),
                new ServiceConfigReadCallback(parent.parent, parent.enable, parent.connection, parent.callback));
    }

    @Override
    public void onFailure(final DeviceConnectionException exception) {
        // If the device write fails, the cloud is told security is off so it matches the beacon.
        InternalEstimoteCloud.getInstance().setBeaconSecurity(parent.connection.getDevice().macAddress,
                false, new CloudCallback<BeaconSecurity>() {
                    @Override
                    public void success(BeaconSecurity result) {
                        // The original device error is reported whether or not the cloud update
                        // succeeds.
                        parent.callback.onFailure(exception);
                    }

                    @Override
                    public void failure(EstimoteCloudException t) {
                        parent.callback.onFailure(exception);
                    }
                });
    }

}
