// Stand-in for Compose's AndroidCanvas; DrawCanvas does the work.
package unnamed;

public final class CanvasWrapper extends DrawCanvas {}
