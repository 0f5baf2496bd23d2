// Stand-in for Compose's Outline; its kinds extend it.
package unnamed;

public abstract class ShapeOutline {}
