// Stand-in for Compose's DrawParams, which also serve as a cache scope's BuildDrawCacheParams.
package unnamed;

public final class DrawState {
    public DensityProvider density;
    public LayoutDirectionKind layoutDirection;
    public DrawCanvas canvas;
    public long size;

    public long size() {
        return size;
    }

    public LayoutDirectionKind getLayoutDirection() {
        return layoutDirection;
    }
}
