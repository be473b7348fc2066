package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Immutable bytes, made from text by {@code ByteString.Companion.encodeUtf8} (used by Base64).
 */
final class ByteString {
    public static final Companion Companion = new Companion();

    private final byte[] data;

    private ByteString(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public static final class Companion {
        public ByteString encodeUtf8(String text) {
            return new ByteString(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
