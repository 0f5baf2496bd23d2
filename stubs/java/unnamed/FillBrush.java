// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class FillBrush {
    public final long color;

    public FillBrush(long color) {
        this.color = color;
    }
}
