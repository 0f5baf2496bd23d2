// Stand-in for Compose foundation's CornerSize given in dp.
package unnamed;

public final class CornerDp {
    public final float size;

    public CornerDp(float size) {
        this.size = size;
    }
}
