// Stand-in for Kotlin's Ref.BooleanRef: a flag a lambda can set.
package unnamed;

public final class FlagRef {
    public boolean flag;
}
