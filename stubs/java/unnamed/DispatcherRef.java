// Stand-in for kotlinx.coroutines' CoroutineDispatcher under a second name; Dispatcher does the work.
package unnamed;

public class DispatcherRef extends Dispatcher {
    public DispatcherRef(int kind) {
        super(kind);
    }
}
