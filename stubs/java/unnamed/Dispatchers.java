// Stand-in for kotlinx.coroutines' Dispatchers: the one main and one background dispatcher.
package unnamed;

public final class Dispatchers {
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher();
    public static final Dispatcher MAIN = new Dispatcher(0);
}
