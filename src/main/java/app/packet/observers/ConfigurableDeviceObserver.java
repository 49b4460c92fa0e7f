package app.packet.observers;

import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.recognition.packets.ConfigurableDevice;
import com.estimote.coresdk.recognition.packets.PacketType;
import com.estimote.coresdk.service.BeaconServiceMessenger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * PacketObserver for Configurable Device packets.
 * Looks for Configurable Device packets and sorts them by rssi strength, strongest first.
 */
public class ConfigurableDeviceObserver implements PacketObserver {

    /**
     * Orders by descending rssi, so the strongest signal comes first: rssi values of -40, -70 and
     * -55 sort to -40, -55, -70.
     */
    public static final Comparator<ConfigurableDevice> rssiComparator = new Comparator<ConfigurableDevice>() {
        @Override
        public int compare(ConfigurableDevice lhs, ConfigurableDevice rhs) {
            // Compares the unboxed ints, while equality below uses equals on the boxed values; a
            // null rssi throws during the sort.
            if (rhs.rssi.intValue() < lhs.rssi.intValue()) {
                return -1;
            } else if (rhs.rssi.equals(lhs.rssi)) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    /**
     * Process single scan result - here, look for ConfigurableDevice, and notify about them.
     *
     * @param singleScan Single Scan result to process
     * @param messenger  Messenger where the output data will be sent
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {
        List<ConfigurableDevice> configurableDevices = singleScan
                .getBeaconsOfType(PacketType.CONFIGURABLE_DEVICE);
        // Sorts the list returned by the scan in place, so that list must be mutable and the
        // caller sees the new order.
        Collections.sort(configurableDevices, rssiComparator);
        messenger.invokeConfigurableDevicesCallbacks(configurableDevices);
    }
}
