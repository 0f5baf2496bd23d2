/*
 * An immutable value; the hide step builds a new instance rather than changing this one.
 */
package unnamed;

/**
 * What the swipe overlay shows: whether it is visible, which setting and its percent.
 */
public final class GestureOverlayState {
    public final boolean visible;
    public final GestureKind kind;
    public final int percent;

    public GestureOverlayState(boolean visible, GestureKind kind, int percent) {
        this.visible = visible;
        this.kind = kind;
        this.percent = percent;
    }

    // The defaults: hidden, brightness, 0 percent.
    public GestureOverlayState(int defaultsMask) {
        this(false, GestureKind.BRIGHTNESS, 0);
    }
}
