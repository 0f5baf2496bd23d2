/*
 * Turns vertical drags on a view into window brightness or music-stream volume changes, and
 * publishes each change as a GestureOverlayState. A down event records the starting point, side,
 * brightness and volume, and cancels any pending job. Move events start scrolling once the drag
 * passes 30 pixels and is more vertical than horizontal. Ending a scroll with up or cancel
 * launches a fresh job on the listener's scope. Listeners watch the overlay through settingsStore,
 * which wraps settingsState.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.seldarex.sportswizard.MainActivity;

// Vertical swipes change brightness on the left half of the view and volume on the right half.
public final class VolumeBrightnessTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final AudioManager audioManager;
    public float startBrightness;
    /**
     * At most one job is pending: each new one cancels the last, and every down event cancels it
     * too.
     */
    public ActiveJob pendingJob;
    public final int maxVolume;
    public final MutableFlow settingsState;
    public final ReadOnlyFlow settingsStore;
    public final WorkScope scope;
    public boolean leftSide;
    public boolean scrolling;
    public float startX;
    public float startY;
    public int startVolume;

    /**
     * Until the first touch, the starting brightness defaults to 0.5.
     */
    public VolumeBrightnessTouchListener(MainActivity mainActivity) {
        ContextScope contextScope = CoroutineBuilders.scopeFor(Dispatchers.DEFAULT);
        this.activity = mainActivity;
        this.scope = contextScope;
        Object systemService = mainActivity.getSystemService(Context.AUDIO_SERVICE);
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        // The maximum volume is read once and scales every volume change.
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.settingsState = StateHelpers.mutableState(new GestureOverlayState(7));
        this.settingsStore = new ReadOnlyFlow(this.settingsState);
        this.startBrightness = 0.5f;
    }

    /**
     * Views with zero width or height are ignored.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int percent;
        view.getClass();
        motionEvent.getClass();
        final float width = view.getWidth();
        final float height = view.getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = motionEvent.getX();
                this.startY = motionEvent.getY();
                this.scrolling = false;
                // The side is fixed at the down event, so a drag that crosses the midline keeps
                // adjusting the same setting.
                this.leftSide = this.startX < width / 2.0f;
                float currentBrightness = this.activity.getWindow().getAttributes().screenBrightness;
                // A negative window brightness means no override is set, so the system value (0 to
                // 255) is scaled; for example, 128 gives about 0.5. If reading it fails, 0.5 is
                // used.
                if (currentBrightness < 0.0f) {
                    try {
                        currentBrightness = Settings.System.getInt(this.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
                    } catch (Exception e) {
                        currentBrightness = 0.5f;
                    }
                }
                this.startBrightness = currentBrightness;
                this.startVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                JobHandle job = this.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Returning false on down lets the view keep handling the touch.
                return false;
            case MotionEvent.ACTION_UP:
                if (this.scrolling) {
                    this.scrolling = false;
                    JobHandle job2 = this.pendingJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    this.pendingJob = CoroutineBuilders.launch(this.scope, null, new IndexedSuspendLambda(this, null, 2), 3);
                    return true;
                }
                // A touch that never became a scroll is treated as a click.
                view.performClick();
                return false;
            case MotionEvent.ACTION_MOVE:
                float x = motionEvent.getX() - this.startX;
                // The y difference is inverted so an upward drag is positive.
                float y = this.startY - motionEvent.getY();
                // For example, a move from (100, 500) to (110, 450) gives x = 10 and y = 50, which
                // passes the threshold and is mostly vertical.
                if (!this.scrolling && (Math.abs(y) > 30.0f || Math.abs(x) > 30.0f) && Math.abs(y) > Math.abs(x)) {
                    this.scrolling = true;
                }
                if (this.scrolling) {
                    float range = height * 0.75f;
                    // A drag across three quarters of the height is a full-range change. For
                    // example, with height 800 a 150-pixel drag gives 0.25, taking brightness from
                    // 0.5 to 0.75.
                    float delta = y / range;
                    if (this.leftSide) {
                        float target = this.startBrightness + delta;
                        // Brightness stays between 0.01 and 1, so the screen is never set fully
                        // dark.
                        float brightness = Ranges.clampFloat(target, 0.01f, 1.0f);
                        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
                        attributes.screenBrightness = brightness;
                        this.activity.getWindow().setAttributes(attributes);
                        this.settingsState.updateState(null, new GestureOverlayState(true, GestureKind.BRIGHTNESS, (int) (brightness * 100.0f)));
                    } else {
                        // The volume step truncates toward zero; for example, 0.25 of a maximum of
                        // 15 is 3.
                        int volumeDelta = (int) (delta * this.maxVolume);
                        int targetVolume = this.startVolume + volumeDelta;
                        int max = this.maxVolume;
                        int newVolume = Ranges.clampInt(targetVolume, 0, max);
                        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                        // The guard avoids dividing by a zero maximum; for example, 9 of 15
                        // reports 60 percent.
                        if (max > 0) {
                            percent = (int) (newVolume / (float) max * 100.0f);
                        } else {
                            percent = 0;
                        }
                        this.settingsState.updateState(null, new GestureOverlayState(true, GestureKind.VOLUME, percent));
                    }
                    return true;
                }
                // Moves below the threshold are not consumed.
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.scrolling) {
                    this.scrolling = false;
                    JobHandle job3 = this.pendingJob;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    // Cancel ends a scroll like up, but skips performClick.
                    this.pendingJob = CoroutineBuilders.launch(this.scope, null, new IndexedSuspendLambda(this, null, 2), 3);
                    return true;
                }
                break;
            default:
                return false;
        }
        return false;
    }
}
