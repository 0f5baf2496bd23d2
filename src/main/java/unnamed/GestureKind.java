/*
 * The two settings the swipe overlay can report.
 */
package unnamed;

public enum GestureKind {
    BRIGHTNESS, VOLUME
}
