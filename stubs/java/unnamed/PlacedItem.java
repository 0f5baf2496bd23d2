// Stand-in for Compose's Placeable: the measured size and, once placed, the position.
package unnamed;

public final class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
