/*
 * One shared timeout of ten seconds, expressed in milliseconds.
 */
package unnamed;

public final class Timeouts {
    public static final long TIMEOUT_MILLIS = 10_000L;
}
