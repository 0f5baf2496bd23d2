// Stand-in for Kotlin's Function2 (also the shape of composable and suspend lambdas).
package unnamed;

public interface SuspendFunction2 {
    Object invoke(Object first, Object second);
}
