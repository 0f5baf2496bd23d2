// Stand-in for Kotlin's generateSequence(nextFunction) step that ignores the previous value and asks the source again.
package unnamed;

public final class GeneratorStep implements UnaryFunction {
    public final int kind;
    public final ValueSource source;

    public GeneratorStep(int kind, ValueSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object previous) {
        return source.value();
    }
}
