// Stand-in for Compose's AndroidPath over an android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF rect;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    public BoundsRect bounds() {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return new BoundsRect(r.left, r.top, r.right, r.bottom);
    }

    // Modes run in Path.Op's order: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference.
    public boolean op(PathWrapper a, PathWrapper b, int mode) {
        return path.op(a.path, b.path, Path.Op.values()[mode]);
    }

    public static void addRoundRect(PathWrapper target, RoundedRect r) {
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = SizeUtil.x(corners[i]);
            radii[2 * i + 1] = SizeUtil.y(corners[i]);
        }
        target.path.addRoundRect(r.left, r.top, r.right, r.bottom, radii, Path.Direction.CCW);
    }
}
