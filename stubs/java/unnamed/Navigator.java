// Stand-in for AndroidX's OnBackPressedDispatcher: the callbacks pushed onto it, newest last.
package unnamed;

import java.util.ArrayDeque;

public final class Navigator {
    public final ArrayDeque<Object> callbacks = new ArrayDeque<>();

    public void push(Object callback) {
        callbacks.addLast(callback);
    }
}
