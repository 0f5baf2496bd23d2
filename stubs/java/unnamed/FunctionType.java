// Stand-in for Kotlin's marker interface kotlin.Function.
package unnamed;

public interface FunctionType {}
