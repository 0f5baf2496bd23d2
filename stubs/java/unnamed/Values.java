// Stand-in for Kotlin's Intrinsics.areEqual: null-safe equality.
package unnamed;

public final class Values {
    public static boolean equalTo(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
