/*
 * A byte array wrapper with an optional cached string form; EMPTY shares one zero-length array.
 */
package unnamed;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;
    // The string the bytes were encoded from, when known.
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
