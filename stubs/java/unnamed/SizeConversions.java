// Stand-in for Compose's IntSize.toSize: two packed ints become two packed floats.
package unnamed;

public final class SizeConversions {
    public static long toSize(long intSize) {
        return SizeUtil.pack((int) (intSize >> 32), (int) intSize);
    }
}
