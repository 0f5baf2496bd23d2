// Stand-in for Compose runtime's changed-flags helper: the flags pass through unchanged.
package unnamed;

public abstract class Codes {
    public static int lookup(int flags) {
        return flags;
    }
}
