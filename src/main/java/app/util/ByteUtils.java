/*
 * Converts byte arrays to lowercase hex text and widens int or long arrays into long arrays, using
 * two separate static helpers.
 */
package app.util;

import java.io.Serializable;

public abstract class ByteUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte becomes two hex digits, so -1 is written as "ff" and the output is always
            // twice as long as the input.
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] intValue = (int[]) value;
            long[] result = new long[intValue.length];
            for (int i = 0; i < intValue.length; i++) {
                result[i] = (long) intValue[i];
            }
            return result;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        // A long array comes back as the same instance rather than a copy, and any other type,
        // null included, gives null.
        return null;
    }
}
