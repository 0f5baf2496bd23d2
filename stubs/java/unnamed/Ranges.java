// Stand-in for Kotlin's coerceIn.
package unnamed;

public final class Ranges {
    /**
     * In both methods, min above max gives min, where Kotlin's coerceIn throws.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
