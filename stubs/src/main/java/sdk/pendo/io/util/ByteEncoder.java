// Stand-in for sdk.pendo.io.util.ByteEncoder of the in-app guides SDK (not served by any registry):
// writes bytes as lowercase hex.
package sdk.pendo.io.util;

public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
