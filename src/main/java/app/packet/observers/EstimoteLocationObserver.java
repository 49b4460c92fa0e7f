package app.packet.observers;

import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.recognition.packets.EstimoteLocation;
import com.estimote.coresdk.recognition.packets.PacketType;
import com.estimote.coresdk.service.BeaconServiceMessenger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * PacketObserver for Location packets.
 * Looks for Location packets and sorts them by rssi strength, strongest first.
 */
public class EstimoteLocationObserver implements PacketObserver {

    /**
     * Orders by descending rssi, strongest first: rssi values of -80 and -60 sort to -60, -80.
     */
    public static final Comparator<EstimoteLocation> rssiComparator = new Comparator<EstimoteLocation>() {
        @Override
        public int compare(EstimoteLocation lhs, EstimoteLocation rhs) {
            if (rhs.rssi < lhs.rssi) {
                return -1;
            } else if (rhs.rssi == lhs.rssi) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    /**
     * Process single scan result - here, look for Locations, and notify about them.
     *
     * @param singleScan Single Scan result to process
     * @param messenger  Messenger where the output data will be sent
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {

        List<EstimoteLocation> estimoteLocations = singleScan
                .getBeaconsOfType(PacketType.ESTIMOTE_LOCATION);

        // Sorts the list returned by the scan in place before it reaches the callbacks, so that
        // list must be mutable.
        Collections.sort(estimoteLocations, rssiComparator);
        messenger.invokeLocationCallbacks(estimoteLocations);
    }

}
