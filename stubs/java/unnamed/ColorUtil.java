// Stand-in for Compose's Color(Long): the ARGB goes to the high 32 bits.
package unnamed;

public final class ColorUtil {
    public static long fromArgb(long argb) {
        return argb << 32;
    }
}
