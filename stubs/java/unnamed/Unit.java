// Stand-in for Kotlin's Unit under the second name the files use; UnitResult holds it.
package unnamed;

public final class Unit extends UnitResult {
    private Unit() {}
}
