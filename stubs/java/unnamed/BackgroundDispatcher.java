// Stand-in for kotlinx.coroutines' Dispatchers.Default under the type name the files give it; Dispatcher does the work.
package unnamed;

public final class BackgroundDispatcher extends Dispatcher {
    public BackgroundDispatcher() {
        super(2);
    }
}
