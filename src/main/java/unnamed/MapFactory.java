/*
 * Creates one map object, typed only as Object.
 */
package unnamed;

public interface MapFactory {
    Object newConcurrentMap();
}
