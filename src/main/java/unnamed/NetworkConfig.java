/*
 * Holds one fixed timeout in milliseconds and a log tag.
 */
package unnamed;

public final class NetworkConfig {
    public static final String LOG_TAG = "NetworkConfig";
    public final long timeoutMillis;

    public NetworkConfig(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
