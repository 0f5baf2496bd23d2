// Stand-in for Compose's stringResource: reads the string from the host view's context.
package unnamed;

public final class StringLookup {
    public static String string(int resId, ComposeHost host) {
        return host.parent.getContext().getString(resId);
    }
}
