/*
 * Holds a 16-bit service UUID, its two bytes in low-byte-first order, and the 128-bit ParcelUuid
 * built from those bytes at class load. parseUuidFrom expands 2- or 4-byte values into the base
 * UUID, reads 16-byte arrays as two little-endian halves, and rejects null or any other length
 * with IllegalArgumentException.
 */
package co.lanrivex.trackingcore.utils;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class JavaHelpers {
    // Note the reversed byte ordering here due to endianness!
    public static int serviceUuid = 0xFEAA;

    /**
     * The low byte comes first: 0xFEAA becomes {0xAA, 0xFE}, which parseUuidFrom reassembles as
     * 0xFEAA.
     */
    public static byte[] serviceUuidBytes = new byte[] {(byte)(serviceUuid & 0xFF), (byte)((serviceUuid >> 8) & 0xFF)};

    /**
     * Static initializers run in textual order, so serviceUuidBytes must be declared above this
     * line; otherwise parseUuidFrom would receive null and throw.
     */
    public static ParcelUuid parcelUuid = parseUuidFrom(serviceUuidBytes);

    private static ParcelUuid parseUuidFrom(byte[] uuidBytes) {
        // 16 and 32 bit UUIDs are expanded into the base UUID:
        // 0000XXXX-0000-1000-8000-00805F9B34FB
        final ParcelUuid BASE_UUID = ParcelUuid
                .fromString("00000000-0000-1000-8000-00805F9B34FB");
        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int uuidLength = uuidBytes.length;
        if (uuidLength != 2 && uuidLength != 4 && uuidLength != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + uuidLength);
        }
        // Construct a 128 bit UUID.
        if (uuidLength == 16) {
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            // Bytes 8 to 15 form the high half and bytes 0 to 7 the low half, each read
            // little-endian, so the array is the UUID written byte-reversed.
            long msb = buf.getLong(8);
            long lsb = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long shortUuid;
        if (uuidLength == 2) {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        // Shifting by 32 places the short value in the zero first group of the base UUID; for
        // 0xFEAA, the result reads 0000FEAA-0000-1000-8000-00805F9B34FB.
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }

}
