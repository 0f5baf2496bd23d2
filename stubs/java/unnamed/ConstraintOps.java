// Stand-in for Compose's Constraints.offset on the packing ConstraintsValue describes.
package unnamed;

public final class ConstraintOps {
    public static long offset(int horizontal, int vertical, long packed) {
        return field(packed, 0, horizontal) | field(packed, 16, horizontal) << 16
                | field(packed, 32, vertical) << 32 | field(packed, 48, vertical) << 48;
    }

    // An unbounded field stays unbounded; the others move by delta, kept within 0..0xFFFE.
    private static long field(long packed, int shift, int delta) {
        int value = (int) (packed >>> shift) & 0xFFFF;
        return value == 0xFFFF ? value : Math.max(0, Math.min(0xFFFE, value + delta));
    }
}
