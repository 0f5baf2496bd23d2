// Stand-in for Kotlin's Unit: the one value a function with nothing to return gives.
package unnamed;

public class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    UnitResult() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
