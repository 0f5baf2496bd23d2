// Stand-in for Compose's Modifier: carries only the fill-width fraction and height in dp (0 is unset).
package unnamed;

public final class ModifierRoot {
    public static final ModifierRoot EMPTY = new ModifierRoot(0.0f, 0.0f);

    public final float fillWidth;
    public final float heightDp;

    public ModifierRoot(float fillWidth, float heightDp) {
        this.fillWidth = fillWidth;
        this.heightDp = heightDp;
    }
}
