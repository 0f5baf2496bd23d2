/*
 * The arrays never grow, and unused slots keep Java's defaults of key 0 and a null value.
 */
package unnamed;

// Parallel key and value arrays, sized up front.
public final class SparseMap {
    public final int[] keys;
    public final Object[] values;

    public SparseMap(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }
}
