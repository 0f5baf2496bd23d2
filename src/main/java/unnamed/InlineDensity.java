/*
 * Packs a density and a font scale as raw float bits into one long, and formats such a long back
 * as text.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int STABLE = 0;
    public static final long UNSPECIFIED = packInlineDensity(Float.NaN, Float.NaN);

    // Density goes in the high 32 bits, font scale in the low 32 bits.
    public static long packInlineDensity(float density, float fontScale) {
        long densityBits = Float.floatToRawIntBits(density);
        // Masking stops a negative fontScale bit pattern from sign-extending into the density
        // half; for example 2.0f and 1.0f pack to 0x400000003F800000.
        return (Float.floatToRawIntBits(fontScale) & 0xffffffffL) | (densityBits << 32);
    }

    public static String describeInlineDensity(long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }
}
