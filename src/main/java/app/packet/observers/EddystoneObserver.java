package app.packet.observers;

import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.recognition.packets.Eddystone;
import com.estimote.coresdk.recognition.packets.PacketType;
import com.estimote.coresdk.recognition.utils.MacAddress;
import com.estimote.coresdk.service.BeaconServiceMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * PacketObserver for Eddystone packets.
 * Looks for Eddystone packets, attaches matching telemetry and sorts them by rssi strength, strongest first.
 */
public class EddystoneObserver implements PacketObserver {

    /**
     * Orders by descending rssi, strongest first; equal rssi compares as 0, so the stable sort
     * keeps the merge order.
     */
    public static final Comparator<Eddystone> rssiComparator = new Comparator<Eddystone>() {
        @Override
        public int compare(Eddystone lhs, Eddystone rhs) {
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
     * Process single scan result - here, look for Eddystone, EddystoneURL, EddystoneUID and EddystoneEID,
     * merge in telemetry with the same MAC address, and notify about them.
     *
     * @param singleScan Single Scan result to process
     * @param messenger  Messenger where the output data will be sent
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {
        List<Eddystone> general = singleScan.getBeaconsOfType(PacketType.EDDYSTONE_GENERAL);
        List<Eddystone> uid = singleScan.getBeaconsOfType(PacketType.EDDYSTONE_UID);
        List<Eddystone> url = singleScan.getBeaconsOfType(PacketType.EDDYSTONE_URL);
        List<Eddystone> eid = singleScan.getBeaconsOfType(PacketType.EDDYSTONE_EID);
        // Telemetry frames are only used to enrich the other Eddystone frames; they are never
        // reported on their own.
        List<Eddystone> eidAndTelemetry = singleScan.getBeaconsOfType(PacketType.EDDYSTONE_TELEMETRY);

        // Concatenation order is general, UID, URL, EID, and stays as the tie order for equal rssi
        // after the sort.
        LinkedList<Eddystone> allEddystones = new LinkedList<>();
        allEddystones.addAll(general);
        allEddystones.addAll(uid);
        allEddystones.addAll(url);
        allEddystones.addAll(eid);

        ArrayList<Eddystone> sortedEddystones = new ArrayList<>();

        for (Eddystone eddystone : allEddystones) {
            MacAddress macAddress = eddystone.macAddress;
            Eddystone match = null;
            // Takes the first telemetry frame with the same MAC address; any later ones for that
            // address are ignored.
            for (Eddystone eddystoneTelemetry : eidAndTelemetry) {
                if (macAddress.equals(eddystoneTelemetry.macAddress)) {
                    match = eddystoneTelemetry;
                    break;
                }
            }
            // Builds a fresh object rather than changing the scanned one; with no matching
            // telemetry, both telemetry fields are null.
            Eddystone newEddystone = new Eddystone(eddystone.macAddress, eddystone.calibratedTxPower, eddystone.rssi, eddystone.timestamp,
                    eddystone.namespace, eddystone.instance, eddystone.url,
                    match == null ? null : match.telemetryLastSeenMillis,
                    match == null ? null : match.telemetry,
                    eddystone.eid);
            sortedEddystones.add(newEddystone);
        }

        // Sorting happens after the merge, so it orders the enriched copies that are passed to the
        // callbacks.
        Collections.sort(sortedEddystones, rssiComparator);
        messenger.invokeEddystoneCallbacks(sortedEddystones);
    }

}
