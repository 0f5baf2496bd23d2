/*
 * One combining step: hash 1, factor 31 and true give (1 + 1231) * 31 = 38192.
 */
package unnamed;

public final class HashMix {
    // Adds a boolean's hash and multiplies, as the data classes' hashCode does for each field.
    public static int mix(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
