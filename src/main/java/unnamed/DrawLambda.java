/*
 * invoke draws nothing and returns Unit for every kind, ignoring the scope.
 */
package unnamed;

/**
 * Draw lambdas with nothing of their own to draw; kind 2 is the border's empty draw.
 */
public final class DrawLambda implements UnaryFunction {
    public final int kind;

    public DrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return UnitResult.INSTANCE;
    }
}
