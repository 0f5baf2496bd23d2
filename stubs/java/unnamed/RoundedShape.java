// Stand-in for Compose foundation's RoundedCornerShape: one corner size for all four corners.
package unnamed;

public final class RoundedShape {
    public final CornerDp corner;

    public RoundedShape(CornerDp corner) {
        this.corner = corner;
    }
}
