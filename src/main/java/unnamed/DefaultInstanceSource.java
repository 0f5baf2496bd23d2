/*
 * Supplies a DefaultInstance through a single getter.
 */
package unnamed;

public interface DefaultInstanceSource {
    DefaultInstance getDefaultInstance();
}
