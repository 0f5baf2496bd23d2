// Stand-in for Kotlin's Lambda base class: keeps the arity.
package unnamed;

public abstract class SuspendLambdaBase {
    public final int arity;

    public SuspendLambdaBase(int arity) {
        this.arity = arity;
    }
}
