package co.rallaro.sdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Reads numbers, text and versions out of the byte fields that readers send.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /**
     * Unsigned little-endian integer of up to four bytes; {0x34, 0x12} gives 0x1234.
     */
    public static int getIntFromBytes(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Text up to the first zero byte.
     */
    public static String getStringFromBytes(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    /**
     * Version as "major.minor.patch.build", each a little-endian 16-bit field of the bytes.
     */
    public static String parseVersion(byte[] bytes) {
        StringBuilder version = new StringBuilder();
        for (int i = 0; i + 1 < bytes.length; i += 2) {
            if (version.length() > 0) {
                version.append('.');
            }
            version.append((bytes[i] & 0xFF) | ((bytes[i + 1] & 0xFF) << 8));
        }
        return version.toString();
    }
}
