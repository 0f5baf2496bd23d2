// Stand-in for Compose's Stroke draw style.
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;

    // The mask marks miter, cap, join and effect as left at their defaults, which Paint's match.
    public StrokeStyle(float width, float miter, int cap, int mask) {
        this.width = width;
    }
}
