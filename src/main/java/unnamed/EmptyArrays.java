/*
 * Holds a shared zero-length int array, created once at class initialization.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new GrowableIntArray(0);
        EMPTY_INTS = new int[0];
    }
}
