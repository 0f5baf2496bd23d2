// Stand-in for Compose's mutableStateOf.
package unnamed;

public final class StateHelpers {
    public static MutableFlow mutableState(Object initial) {
        return new MutableFlow(initial);
    }
}
