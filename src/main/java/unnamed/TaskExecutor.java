/*
 * Holds tasks first in, first out: schedule appends, nextTask takes the head or returns null when
 * none waits, and complete writes the outcome onto the task. Every startWorker call starts one
 * more thread that runs a QueueRunnable over this executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

// Tasks wait in order; QueueRunnable workers (any kind but 0 and 1) take them under this monitor.
public final class TaskExecutor {
    public final Logger logger = Logger.getLogger(TaskExecutor.class.getName());
    public final ArrayDeque<Task> tasks = new ArrayDeque<>();
    public int runCount;

    public synchronized void schedule(Task task) {
        tasks.add(task);
    }

    public Thread startWorker() {
        Thread worker = new Thread(new QueueRunnable(2, this), "TaskExecutor");
        worker.start();
        return worker;
    }

    public Task nextTask() {
        return tasks.poll();
    }

    public void complete(Task task, long completionTime, boolean succeeded) {
        task.completionTime = completionTime;
        task.succeeded = succeeded;
    }
}
