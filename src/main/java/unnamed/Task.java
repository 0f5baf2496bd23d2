/*
 * Subclasses supply execute; queue is the TaskOwner whose name TaskLogger prints before each
 * message about this task.
 */
package unnamed;

public abstract class Task {
    public final String name;
    public final TaskOwner queue;
    // Set by TaskExecutor.complete: the time execute gave (-1 on failure) and whether it ran.
    public long completionTime;
    public boolean succeeded;

    protected Task(String name, TaskOwner queue) {
        this.name = name;
        this.queue = queue;
    }

    public abstract long execute();
}
