// Stand-in for Compose's BoxScope receiver: it carries nothing here.
package unnamed;

public final class BoxContentScope {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {}
}
