// Stand-in for Compose's Outline.Generic.
package unnamed;

public final class GenericOutline extends ShapeOutline {
    public final PathWrapper path;

    public GenericOutline(PathWrapper path) {
        this.path = path;
    }
}
