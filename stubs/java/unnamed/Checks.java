// Stand-in for Okio's checkOffsetAndCount: the range must lie inside size.
package unnamed;

public final class Checks {
    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
