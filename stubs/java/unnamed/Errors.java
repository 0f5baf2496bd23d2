// Stand-in for Kotlin's failure helpers: NoWhenBranchMatchedException, and a failure its caller outlives.
package unnamed;

public final class Errors {
    // Counts failures whose caller goes on and gives null.
    public static int failures;

    public static void fail() {
        failures++;
    }

    public static void unreachable() {
        throw new IllegalStateException("No branch matched");
    }
}
