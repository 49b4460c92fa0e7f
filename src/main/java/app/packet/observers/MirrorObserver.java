package app.packet.observers;

import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.recognition.packets.Mirror;
import com.estimote.coresdk.recognition.packets.PacketType;
import com.estimote.coresdk.service.BeaconServiceMessenger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * PacketObserver for Mirror packets.
 * Looks for Mirror packets and sorts them by rssi strength, strongest first.
 */
public class MirrorObserver implements PacketObserver {

    /**
     * Orders by descending rssi, strongest first; equal values compare as 0 and keep their scan
     * order.
     */
    public static final Comparator<Mirror> rssiComparator = new Comparator<Mirror>() {
        @Override
        public int compare(Mirror lhs, Mirror rhs) {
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
     * Process single scan result - here, look for Mirrors, and notify about them.
     *
     * @param singleScan Single Scan result to process
     * @param messenger  Messenger where the output data will be sent
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {

        List<Mirror> mirrors = singleScan.getBeaconsOfType(PacketType.MIRROR);

        // Sorts the scan's own list in place, so the list given to the callbacks is the same,
        // reordered, object.
        Collections.sort(mirrors, rssiComparator);
        messenger.invokeMirrorCallbacks(mirrors);
    }

}
