// Stand-in for Compose's Modifier.height and Modifier.fillMaxWidth, on the ModifierRoot stand-in.
package unnamed;

public final class CommonHelpers {
    public static ModifierRoot height(ModifierRoot modifier, float dp) {
        return new ModifierRoot(modifier.fillWidth, dp);
    }

    public static ModifierRoot fillMaxWidth(ModifierRoot modifier, float fraction) {
        return new ModifierRoot(fraction, modifier.heightDp);
    }
}
