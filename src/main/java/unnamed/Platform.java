/*
 * Writes warnings and severe failures to one java.util.logging logger: logError only logs, while
 * logFailure logs and then always throws IllegalStateException with the same message.
 */
package unnamed;

import java.util.logging.Logger;

public final class Platform {
    public static final Logger LOGGER = Logger.getLogger("unnamed.Platform");

    public static void logError(String message) {
        LOGGER.warning(message);
    }

    // Callers follow this with "throw null", so it throws itself, with the message.
    public static void logFailure(String message) {
        LOGGER.severe(message);
        throw new IllegalStateException(message);
    }
}
