/*
 * Each call to logger makes a fresh wrapper, but java.util.logging gives back the same Logger for
 * the same tag, so all wrappers share its level and handlers. The log methods take no arguments
 * and write fixed messages.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// The uploader's log points, each at its own level, on a logger named by tag.
public final class LogFactory {
    public final Logger logger;

    private LogFactory(String tag) {
        logger = Logger.getLogger(tag);
    }

    public static LogFactory logger(String tag) {
        return new LogFactory(tag);
    }

    /**
     * finest and fine sit below the default INFO level, so these two messages are dropped unless
     * the level is lowered.
     */
    public void logTrace() {
        logger.finest("connection step");
    }

    public void logDebug() {
        logger.fine("upload step");
    }

    public void logResponse() {
        logger.info("request not delivered");
    }

    public void logInterrupt() {
        logger.info("wait interrupted");
    }

    public void logIoError() {
        logger.warning("stream close failed");
    }

    public void logJsonError() {
        logger.warning("batch not encoded");
    }

    public void logFailure() {
        logger.log(Level.WARNING, "send failed");
    }
}
