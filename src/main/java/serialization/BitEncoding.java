/*
 * Turns an array of strings back into bytes by narrowing each char to a byte. Unless the first
 * char marks raw data, decodeBytes then unpacks the result from 7-bit groups into 8-bit bytes, and
 * it calls dropFirstChar to strip a leading marker without changing the caller's array.
 */
package serialization;

public class BitEncoding {

    static {
        String useBit8to7String = null;
        // A SecurityException leaves the value null, which does not equal "true".
        try {
            useBit8to7String = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException ignored) {
        }
        boolean useBit8to7 = "true".equals(useBit8to7String);
    }

    public static byte[] decodeBytes(String[] data) {
        if (data.length > 0 && !data[0].isEmpty()) {
            char first = data[0].charAt(0);
            // A leading char 0 marks raw data, so the rest is copied char by char with no 7-bit
            // unpacking.
            if (first == 0) {
                // Marker 0: the remaining characters are the bytes themselves
                String[] stripped = dropFirstChar(data);
                int size = 0;
                for (String s : stripped) {
                    size += s.length();
                }
                byte[] bytes = new byte[size];
                int index = 0;
                for (String s : stripped) {
                    int length = s.length();
                    for (int i = 0; i < length; i++) {
                        bytes[index++] = (byte) s.charAt(i);
                    }
                }
                return bytes;
            }
            // A leading 0xFFFF is only a marker and is stripped; the 7-bit unpacking still runs on
            // the rest.
            if (first == 0xFFFF) {
                data = dropFirstChar(data);
            }
        }
        int size = 0;
        for (String s : data) {
            size += s.length();
        }
        byte[] bytes = new byte[size];
        int index = 0;
        for (String s : data) {
            int length = s.length();
            for (int i = 0; i < length; i++) {
                bytes[index++] = (byte) s.charAt(i);
            }
        }
        // 8-to-7-bit decoding
        for (int i = 0; i < size; i++) {
            // Adding 127 and keeping the low seven bits maps each value into 0..127; for example,
            // 1 becomes 0 and 0 becomes 127.
            bytes[i] = (byte) (((bytes[i] + 127) & 0x7f));
        }
        // Eight source bytes carry 7 bits each, 56 bits in all, which fill 7 output bytes; for
        // example, 16 input bytes yield 14.
        int mod7len = size * 7 / 8;
        byte[] res = new byte[mod7len];
        int srcPos = 0;
        int bit = 0;
        for (int dstPos = 0; dstPos < mod7len; dstPos++) {
            int lowPart = (bytes[srcPos] & 0xff) >>> bit;
            srcPos++;
            // Each output byte takes the current source byte's bits from position bit upward, plus
            // the low bit+1 bits of the next byte shifted above them. After bit 6 the next byte is
            // used up, so srcPos skips past it.
            int highPart = (bytes[srcPos] & ((1 << (bit + 1)) - 1)) << (7 - bit);
            res[dstPos] = (byte) (lowPart + highPart);
            if (bit == 6) {
                srcPos++;
                bit = 0;
            } else {
                bit++;
            }
        }
        return res;
    }

    public static String[] dropFirstChar(String[] data) {
        // The copy keeps the caller's array unchanged; an empty array or empty first string
        // throws.
        String[] copy = data.clone();
        String first = copy[0];
        String firstWithoutPrefix = first.substring(1);
        copy[0] = firstWithoutPrefix;
        return copy;
    }
}
