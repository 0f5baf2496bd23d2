/*
 * Holds only an integer kind, fixed at construction.
 */
package unnamed;

public final class ParameterFactory {
    public final int kind;

    public ParameterFactory(int kind) {
        this.kind = kind;
    }
}
