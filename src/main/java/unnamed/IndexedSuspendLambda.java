/*
 * invoke schedules a step on the given job that, after 1200 ms, replaces the overlay state with a
 * copy whose visible flag is false, keeping its kind and percent.
 */
package unnamed;

/**
 * Coroutine bodies of the gesture listener. Kind 2 hides the overlay a short while after a swipe.
 */
public final class IndexedSuspendLambda implements SuspendFunction2 {
    public static final long HIDE_DELAY_MILLIS = 1200;
    public final VolumeBrightnessTouchListener listener;
    public final int kind;

    public IndexedSuspendLambda(VolumeBrightnessTouchListener listener, Object continuation, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object job) {
        ((JobHandle) job).after(HIDE_DELAY_MILLIS, () -> {
            // Read when the delay ends, not when scheduled, so a swipe made in between keeps its
            // kind and percent in the hidden copy.
            GestureOverlayState shown = (GestureOverlayState) this.listener.settingsState.getValue();
            this.listener.settingsState.updateState(null, new GestureOverlayState(false, shown.kind, shown.percent));
        });
        return UnitResult.INSTANCE;
    }
}
