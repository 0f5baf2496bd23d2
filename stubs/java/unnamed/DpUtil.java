// Stand-in for Compose's Dp equality.
package unnamed;

public final class DpUtil {
    public static boolean equalsDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
