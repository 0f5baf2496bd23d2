// Stand-in for Compose's Outline.Rectangle; the border draws it from the area's size.
package unnamed;

public final class RectangleOutline extends ShapeOutline {}
