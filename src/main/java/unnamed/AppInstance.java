/*
 * Holds one shared instance in a volatile static field, visible across threads.
 */
package unnamed;

public final class AppInstance extends Codes {
    public static volatile AppInstance instance;
}
