// Stand-in for Kotlin's emptyMap() as a layout's alignment lines: there are none.
package unnamed;

public final class EmptyMapping {
    public static final EmptyMapping INSTANCE = new EmptyMapping();

    private EmptyMapping() {}
}
