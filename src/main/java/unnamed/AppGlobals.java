/*
 * Static slots for the shared config, host prober and debug log; they start null, and fail always
 * throws to report reading one before it was assigned.
 */
package unnamed;

/**
 * App-wide objects shared by activity instances, created on first use.
 */
public final class AppGlobals {
    public static RemoteConfig remoteConfig;
    public static ProbeSource probeSource;
    public static ProbeSource debugLog;

    // Reading a late-initialised property before it is set.
    public static void fail(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
