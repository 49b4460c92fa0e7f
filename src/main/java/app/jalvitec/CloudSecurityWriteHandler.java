package app.jalvitec;

import com.estimote.coresdk.cloud.internal.InternalEstimoteCloud;
import com.estimote.mgmtsdk.connection.protocol.CustomWriteHandler;
import com.estimote.mgmtsdk.connection.strategy.DeviceConnectionInternal;
import com.estimote.mgmtsdk.feature.settings.mapping.PropertyDescriptor;

/**
 * Changing security first updates the cloud, then the beacon, so cloud and beacon follow the same
 * order.
 */
public class CloudSecurityWriteHandler implements CustomWriteHandler {

    @Override
    public void write(DeviceConnectionInternal connection, PropertyDescriptor propertyDescriptor, Object value, CustomWriteHandlerCallback callback) {
        InternalEstimoteCloud cloud = InternalEstimoteCloud.getInstance();
        // The value must be a Boolean; any other type throws ClassCastException here.
        Boolean enable = (Boolean)value;
        cloud.setBeaconSecurity(connection.getDevice().macAddress, enable,
                new SecurityCloudCallback(this, enable, callback, connection));
    }

}
