/*
 * Named owner of tasks; TaskLogger puts its name before each message.
 */
package unnamed;

public final class TaskOwner {
    public final String name;

    public TaskOwner(String name) {
        this.name = name;
    }
}
