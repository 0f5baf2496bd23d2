// Stand-in for kotlinx.coroutines' Dispatchers: the one main and one background dispatcher, under each name the files read.
package unnamed;

public class Dispatchers {
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher();
    public static final Dispatcher MAIN = new Dispatcher(0);
    public static final BackgroundDispatcher defaultElement = DEFAULT;
    public static final BackgroundDispatcher BACKGROUND = DEFAULT;
    public static final Dispatcher dispatcher = MAIN;
}
