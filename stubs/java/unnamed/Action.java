// Stand-in for Kotlin's () -> Unit as a teardown step.
package unnamed;

public interface Action {
    void run();
}
