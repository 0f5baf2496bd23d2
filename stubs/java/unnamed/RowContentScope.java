// Stand-in for Compose's RowScope receiver: it carries nothing here.
package unnamed;

public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();

    private RowContentScope() {}
}
