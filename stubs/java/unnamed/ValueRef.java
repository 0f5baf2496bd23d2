// Stand-in for Kotlin's Ref.ObjectRef, also the resolved value Compose's font resolver gives.
package unnamed;

public final class ValueRef {
    public Object value;
}
