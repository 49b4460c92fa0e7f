package app.jalvitec;

import com.estimote.mgmtsdk.common.exceptions.DeviceConnectionException;
import com.estimote.mgmtsdk.connection.protocol.CustomWriteHandler;
import com.estimote.mgmtsdk.connection.protocol.Protocol;
import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid;
import com.estimote.mgmtsdk.connection.protocol.packet.Packet;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.feature.settings.mapping.BeaconPropertyConverters;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyId;

import java.util.Set;

/**
 * Read-modify-write of the service configuration so the other bits are kept.
 */
public class ServiceConfigReadCallback implements Protocol.ReadCallback {

    public final boolean enable;
    public final DeviceConnectionInternal connection;
    public final CustomWriteHandler.CustomWriteHandlerCallback callback;

    /**
     * The parent handler is accepted but not stored.
     */
    public ServiceConfigReadCallback(CloudSecurityWriteHandler par, boolean enabled, DeviceConnectionInternal con, CustomWriteHandler.CustomWriteHandlerCallback cb) {
        enable = enabled;
        connection = con;
        callback = cb;
    }

    @Override
    public void onFailure(DeviceConnectionException exception) {
        callback.onFailure(exception);
    }

    @Override
    public void onSuccess(byte[] value) {
        // The converter merges the enable flag into the current bytes instead of replacing them.
        byte[] writeValue = BeaconPropertyConverters.SECURITY_ENABLED_CONVERTER.toBytes(value, enable);
        connection.writeProperty(
                new PropertyId<>(EstimoteUuid.SERVICE_CONFIGURATION_CHAR),
                writeValue,
                new Protocol.WriteCallback() {
                    @Override
                    public void onSuccess(Set<Packet.StatusType> statusTypes) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(DeviceConnectionException exception) {
                        callback.onFailure(exception);
                    }
                });
    }

}
