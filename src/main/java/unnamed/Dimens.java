/*
 * Holds shared rounded shapes built once by Shapes.rounded from fixed radii, plus a zero-radius
 * CornerDp in zeroDp.
 */
package unnamed;

public abstract class Dimens {
    public static final RoundedShape size48Dp = Shapes.rounded(48.0f);
    public static final RoundedShape size28Dp = Shapes.rounded(28.0f);
    public static final RoundedShape size32Dp = Shapes.rounded(32.0f);
    public static final RoundedShape size4Dp = Shapes.rounded(4.0f);
    public static final RoundedShape size16Dp = Shapes.rounded(16.0f);
    public static final RoundedShape size20Dp = Shapes.rounded(20.0f);
    public static final RoundedShape size12Dp = Shapes.rounded(12.0f);
    public static final RoundedShape size8Dp = Shapes.rounded(8.0f);
    public static final CornerDp zeroDp;

    static {
        new CornerDp(48.0f);
        new CornerDp(28.0f);
        new CornerDp(32.0f);
        new CornerDp(4.0f);
        new CornerDp(16.0f);
        new CornerDp(20.0f);
        new CornerDp(12.0f);
        zeroDp = new CornerDp(0.0f);
        new CornerDp(8.0f);
    }
}
