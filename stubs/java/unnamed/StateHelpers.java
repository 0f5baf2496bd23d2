// Stand-in for Compose's mutableStateOf.
package unnamed;

public final class StateHelpers {
    public static MutableFlow mutableState(Object initial) {
        return new MutableFlow(initial);
    }

    // Compose's CornerRadius shrunk by a stroke: each of x (high) and y (low) less by, not below 0.
    public static long shrinkRadius(long radius, float by) {
        return SizeUtil.pack(Math.max(0.0f, SizeUtil.x(radius) - by), Math.max(0.0f, SizeUtil.y(radius) - by));
    }
}
