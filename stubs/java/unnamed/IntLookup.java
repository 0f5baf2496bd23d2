// Stand-in for Kotlin's (Int) -> T function type.
package unnamed;

public interface IntLookup {
    Object lookup(int index);
}
