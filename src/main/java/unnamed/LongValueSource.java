/*
 * Supplies one timeout in milliseconds through a getter.
 */
package unnamed;

public interface LongValueSource {
    long getTimeoutMillis();
}
