// Stand-in for Compose foundation's BorderModifierNode: width in dp, brush, shape and border cache.
package unnamed;

public final class BorderNode {
    public final float borderWidth;
    public final FillBrush brush;
    public final Shape shape;
    public BorderCacheHolder borderCache;

    public BorderNode(float borderWidth, FillBrush brush, Shape shape) {
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shape = shape;
    }
}
