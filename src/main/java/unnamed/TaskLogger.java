/*
 * Logs task messages at fine level as owner name, message and task name. It formats nanoseconds
 * with truncation, so 999_999 gives 999 µs and 1_500_000 gives 1 ms.
 */
package unnamed;

import java.util.logging.Logger;

public final class TaskLogger {
    public static void log(Logger logger, Task task, TaskOwner queue, String message) {
        logger.fine(queue.name + " " + message + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        return nanos < 1_000_000L ? (nanos / 1_000L) + " µs" : (nanos / 1_000_000L) + " ms";
    }
}
