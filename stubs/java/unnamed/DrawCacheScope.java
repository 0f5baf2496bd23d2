// Stand-in for Compose's CacheDrawScope: the area's density and params, and the draw it keeps.
package unnamed;

public final class DrawCacheScope implements DensityProvider {
    public final float density;
    public final DrawState cacheParams = new DrawState();

    public DrawCacheScope(float density, long size, LayoutDirectionKind layoutDirection) {
        this.density = density;
        cacheParams.density = this;
        cacheParams.size = size;
        cacheParams.layoutDirection = layoutDirection;
    }

    @Override
    public float density() {
        return density;
    }

    /**
     * The draw is returned but not kept in the scope, as CacheDrawScope does.
     */
    public DrawHandle onDraw(UnaryFunction block) {
        return new DrawHandle(block, null);
    }
}
