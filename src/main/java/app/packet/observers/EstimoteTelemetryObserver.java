package app.packet.observers;

import com.estimote.coresdk.cloud.internal.InternalEstimoteCloud;
import com.estimote.coresdk.cloud.model.Telemetry;
import com.estimote.coresdk.observation.internal.observer.PacketObserver;
import com.estimote.coresdk.observation.internal.tracking.SingleScan;
import com.estimote.coresdk.recognition.packets.EstimoteTelemetry;
import com.estimote.coresdk.recognition.packets.PacketType;
import com.estimote.coresdk.service.BeaconServiceMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * PacketObserver for Estimote Telemetry packets.
 * Looks for Estimote Telemetry packets and sorts them by rssi strength, strongest first.
 */
public class EstimoteTelemetryObserver implements PacketObserver {

    public static final Comparator<EstimoteTelemetry> rssiComparator = new Comparator<EstimoteTelemetry>() {
        @Override
        public int compare(EstimoteTelemetry lhs, EstimoteTelemetry rhs) {
            if (rhs.rssi < lhs.rssi) {
                return -1;
            } else if (rhs.rssi == lhs.rssi) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    public EstimoteTelemetryObserver() {
        // The map created here is never stored, so the constructor keeps no state.
        new HashMap<>();
    }

    /**
     * Process single scan result - here, look for Estimote Telemetry packets, and notify about them.
     *
     * @param singleScan Single Scan result to process
     * @param messenger  Messenger where the output data will be sent
     */
    @Override
    public void process(SingleScan singleScan, BeaconServiceMessenger messenger) {
        List<EstimoteTelemetry> estimoteTelemetries =
                singleScan.getBeaconsOfType(PacketType.ESTIMOTE_TELEMETRY);

        // Sorting happens before the upload, so the telemetry list is built and uploaded strongest
        // signal first as well.
        Collections.sort(estimoteTelemetries, rssiComparator);

        // With no packets, nothing is uploaded, but the callbacks below still run with the empty
        // list.
        if (!estimoteTelemetries.isEmpty()) {
            // Every packet is uploaded only when there is a login or an auth token; otherwise the
            // callbacks still run.
            if (InternalEstimoteCloud.getInstance().isLoggedInOrUsingAuthToken()) {
                // Telemetry is not uploaded unless you log in.
                ArrayList<Telemetry> telemetries = new ArrayList<>();

                for (EstimoteTelemetry es : estimoteTelemetries) {
                        Telemetry telemetry = new Telemetry();
                        telemetry.identifier = es.deviceId;
                        telemetry.acceleration = es.accelerometer;
                        // The floatValue calls unbox, so a null ambient light, temperature or
                        // pressure value throws and stops the whole upload.
                        telemetry.ambientLight = es.ambientLight.floatValue();
                        telemetry.batteryVoltage = es.batteryVoltage;
                        telemetry.magneticField = es.magnetometer;
                        telemetry.temperature = es.temperature.floatValue();

                        Telemetry.Motion motion = new Telemetry.Motion();
                        motion.currentState = es.motionState;
                        // Durations are turned into whole seconds by their own unit; TimeUnit
                        // truncates, so 1500 milliseconds becomes 1 second.
                        motion.currentStateDuration = es.motionDuration.unit.toSeconds(es.motionDuration.value);
                        motion.previousStateDuration = es.previousMotionDuration.unit.toSeconds(es.previousMotionDuration.value);
                        telemetry.motion = motion;

                        telemetry.uptime = es.uptime.unit.toSeconds(es.uptime.value);

                        Telemetry.Warnings warnings = new Telemetry.Warnings();
                        warnings.applicationError = es.applicationError;
                        warnings.rtcError = es.rtcError;
                        telemetry.warnings = warnings;
                        // The timestamp is the time of this conversion on the device, not a time
                        // carried in the packet.
                        telemetry.timestamp = System.currentTimeMillis();
                        telemetry.pressure = es.pressure.floatValue();

                        telemetries.add(telemetry);
                }
                // Upload the telemetry data
                InternalEstimoteCloud.getInstance().updateTelemetry(telemetries);
            }
        }

        messenger.invokeTelemetryCallbacks(estimoteTelemetries);
    }
}
