package app.packet.observers;

import com.estimote.coresdk.observation.internal.analytics.AnalyticsManager;
import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.recognition.packets.Nearable;
import com.estimote.coresdk.recognition.packets.PacketType;
import com.estimote.coresdk.service.BeaconServiceMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PacketObserver for Nearable packets.
 * Looks for Nearable packets and sorts them by rssi strength, strongest first.
 */
public class NearableObserver implements PacketObserver {

    /**
     * Orders by descending rssi, strongest first; equal values keep their order from the map's
     * iteration.
     */
    public static final Comparator<Nearable> rssiComparator = new Comparator<Nearable>() {
        @Override
        public int compare(Nearable lhs, Nearable rhs) {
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
     * Holds only the nearables from the latest scan, keyed by identifier, so values can be carried
     * over from one scan to the next.
     */
    public final Map<String, Nearable> nearables = new HashMap<>();
    public final AnalyticsManager analyticsManager;

    public NearableObserver(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    /**
     * Process single scan result - here, look for PacketType.NEARABLE, and notify about them.
     *
     * @param singleScan Single Scan result to process
     * @param messenger  Messenger where the output data will be sent
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {

        List<Nearable> scannedNearables = singleScan.getBeaconsOfType(PacketType.NEARABLE);

        Map<String, Nearable> mappedScannedNearables = new HashMap<>();

        for (Nearable current : scannedNearables) {

            // Only a nearable also seen in the previous scan can inherit values; a new one is
            // stored exactly as scanned.
            if (nearables.containsKey(current.identifier)) {

                Nearable old = nearables.get(current.identifier);

                // Keep the previously seen firmware version and battery level when the new packet reports them as unknown
                Nearable merged = new Nearable(
                        current.identifier,
                        current.beaconRegion,
                        current.firmwareState,
                        current.hardwareVersion,
                        "Unknown".equals(current.firmwareVersion) ? old.firmwareVersion : current.firmwareVersion,
                        current.bootloaderVersion,
                        current.temperature,
                        current.timestamp,
                        current.rssi,
                        current.isMoving,
                        current.xAcceleration,
                        current.yAcceleration,
                        current.zAcceleration,
                        current.currentMotionStateDuration,
                        current.lastMotionStateDuration,
                        current.batteryLevel == Nearable.BatteryLevel.UNKNOWN ? old.batteryLevel : current.batteryLevel,
                        current.power);

                // type and color are not constructor arguments, so they are copied across
                // separately after construction.
                merged.type = current.type;
                merged.color = current.color;

                // Two packets with the same identifier in one scan overwrite each other, and the
                // later one wins.
                mappedScannedNearables.put(merged.identifier, merged);

            } else {

                mappedScannedNearables.put(current.identifier, current);

            }
        }
        // The map is replaced rather than merged, so a nearable missing from this scan is dropped
        // and loses its remembered values.
        nearables.clear();
        nearables.putAll(mappedScannedNearables);

        // Takes a copy of the map's values, because a map has no order and the list needs sorting.
        List<Nearable> values = new ArrayList<>(nearables.values());
        Collections.sort(values, rssiComparator);

        messenger.invokeNearableCallbacks(values);
    }

}
