// Stand-in for Compose foundation's BorderCache: the offscreen image, its canvas and draw scope, and the border path.
package unnamed;

public final class BorderCacheHolder {
    public BitmapImage image;
    public CanvasWrapper canvas;
    public CachedDrawScope drawScope;
    public PathWrapper borderPath;
}
