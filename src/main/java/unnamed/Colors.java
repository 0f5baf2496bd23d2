/*
 * Fixed colour constants, plus withAlpha, which replaces a packed colour's alpha.
 */
package unnamed;

/**
 * The app's colours, kept as Compose keeps them: ARGB in the high 32 bits.
 */
public final class Colors {
    public static final long accentColor = 0xFF4CAF50L << 32;
    public static final long dividerColor = 0xFF3A3A3AL << 32;
    public static final long baseColor = 0xFF000000L << 32;

    /**
     * Keeps the low 24 bits of the ARGB word and puts round(alpha * 255) above them; alpha 0.5
     * gives 128, so the word becomes 0x80 followed by the RGB.
     */
    public static long withAlpha(long color, float alpha) {
        long rgb = (color >>> 32) & 0xFFFFFFL;
        return (rgb | (long) Math.round(alpha * 255.0f) << 24) << 32;
    }
}
