/*
 * Holds one shared, stateless instance in INSTANCE.
 */
package unnamed;

public final class ViewConfig {
    public static final ViewConfig INSTANCE = new ViewConfig();
}
