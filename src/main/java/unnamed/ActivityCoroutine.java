/*
 * Ties the activity's picture-in-picture parameters to the fullscreen flag: invoke registers a
 * watcher on the controller's fullscreen state under the given job and returns at once, whatever
 * kind was passed.
 */
package unnamed;

import com.seldarex.sportswizard.MainActivity;

/**
 * Coroutine bodies of the activity. Kind 3 keeps the PiP params in step with fullscreen playback.
 */
public final class ActivityCoroutine implements SuspendFunction2 {
    public final MainActivity activity;
    public final int kind;

    /**
     * The continuation is accepted but not kept.
     */
    public ActivityCoroutine(MainActivity activity, Object continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object job) {
        this.activity.fullscreenController.state.fullscreen.watch((JobHandle) job, fullscreen -> {
            this.activity.updatePictureInPictureParams((Boolean) fullscreen);
            return null;
        });
        return UnitResult.INSTANCE;
    }
}
