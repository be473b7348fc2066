/*
 * Static byte helpers: a plain array copy and UTF-8 decoding.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Byte array helpers used by Base64.
 */
final class ByteArrays {
    /**
     * No instances.
     */
    private ByteArrays() {
    }

    static void arraycopy(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }

    static String toUtf8String(byte[] bytes) {
        // Malformed UTF-8 becomes the replacement character instead of raising an exception.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
