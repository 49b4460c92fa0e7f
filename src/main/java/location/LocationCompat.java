/*
 * Gives static pass-throughs on a LocationManager in the nested Api class for the GNSS hardware
 * model name, the hardware year and whether location is enabled. It also sets a NO_FLAGS constant
 * to zero in the static initializer.
 */
package location;

import android.location.LocationManager;

import java.util.WeakHashMap;

public final class LocationCompat {
    public static final int NO_FLAGS;

    public static class Api {

        public static String getHardwareModelName(LocationManager locationManager) {
            return locationManager.getGnssHardwareModelName();
        }

        public static int getYearOfHardware(LocationManager locationManager) {
            return locationManager.getGnssYearOfHardware();
        }

        public static boolean isLocationEnabled(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }

    }

    static {
        NO_FLAGS = 0;
        new WeakHashMap<>();
    }
}
