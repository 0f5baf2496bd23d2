// Stand-in for Compose's ImageBitmapConfig.
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
