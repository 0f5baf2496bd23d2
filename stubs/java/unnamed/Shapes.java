// Stand-in for Compose foundation's RoundedCornerShape(dp) factory.
package unnamed;

public final class Shapes {
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(new CornerDp(dp));
    }
}
