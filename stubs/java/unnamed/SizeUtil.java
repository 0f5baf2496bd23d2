// Stand-in for Compose geometry's Size and Offset: two floats packed in a long, x or width high, y or height low.
package unnamed;

public final class SizeUtil {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(x(size)), Math.abs(y(size)));
    }
}
