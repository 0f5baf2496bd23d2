// Stand-in for Compose's Shape.
package unnamed;

public interface Shape {
    ShapeOutline createOutline(long size, LayoutDirectionKind layoutDirection, DensityProvider density);
}
