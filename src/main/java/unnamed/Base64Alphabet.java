package unnamed;

import java.nio.charset.StandardCharsets;

public final class Base64Alphabet {
    public static final byte[] TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
}
