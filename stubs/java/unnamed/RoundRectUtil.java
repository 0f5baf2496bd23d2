// Stand-in for Compose geometry's RoundRect.isSimple: one radius for all four corners.
package unnamed;

public final class RoundRectUtil {
    public static boolean isSimple(RoundedRect r) {
        // Compose also requires equal x and y; this stub doesn't.
        return r.topLeftRadius == r.topRightRadius && r.topLeftRadius == r.bottomRightRadius
                && r.topLeftRadius == r.bottomLeftRadius;
    }
}
