/*
 * Holds the fullscreen flag as observable state, starting false.
 */
package unnamed;

public final class FullscreenState {
    public final ObservableState fullscreen = new ObservableState(Boolean.FALSE);
}
