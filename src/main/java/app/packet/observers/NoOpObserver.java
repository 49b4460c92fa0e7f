package app.packet.observers;

import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.service.BeaconServiceMessenger;

/**
 * No-op PacketObserver, does nothing
 */
public class NoOpObserver implements PacketObserver {

    /**
     * Deliberately empty: no callback is invoked, whatever the scan holds.
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {
    }

}
