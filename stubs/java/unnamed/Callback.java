// Stand-in for Kotlin's () -> Unit as a callback.
package unnamed;

public interface Callback {
    void invoke();
}
