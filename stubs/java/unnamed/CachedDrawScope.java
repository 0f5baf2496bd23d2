// Stand-in for Compose's CanvasDrawScope; DrawingScope does the work.
package unnamed;

public final class CachedDrawScope extends DrawingScope {}
