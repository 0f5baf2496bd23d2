/*
 * Supplies one float through getWeight.
 */
package unnamed;

public interface FloatValueSource {
    float getWeight();
}
