/*
 * Receives a page's custom view and its callback, lays the view over the whole decor view and
 * flags fullscreen so watchers react. hide reverses this, tells the page the view is gone and
 * hides the system bars again. videoView and callback are set and cleared together, so a null
 * videoView means nothing is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.seldarex.sportswizard.MainActivity;

/**
 * Shows a page's full-screen video view over everything and puts the screen back when it ends.
 */
public final class FullscreenController {
    public final MainActivity activity;
    public final FullscreenState state = new FullscreenState();
    public View videoView;
    public WebChromeClient.CustomViewCallback callback;

    public FullscreenController(MainActivity activity) {
        this.activity = activity;
    }

    public final void show(View view, WebChromeClient.CustomViewCallback callback) {
        // One video at a time: a second request is refused at once.
        if (this.videoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ((ViewGroup) this.activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
        this.videoView = view;
        this.callback = callback;
        this.state.fullscreen.updateState(null, Boolean.TRUE);
    }

    public final void hide() {
        // With nothing shown, this returns at once, and the callback is never touched while null.
        if (this.videoView == null) {
            return;
        }
        ((ViewGroup) this.activity.getWindow().getDecorView()).removeView(this.videoView);
        this.videoView = null;
        this.callback.onCustomViewHidden();
        this.callback = null;
        this.state.fullscreen.updateState(null, Boolean.FALSE);
        this.activity.hideSystemUi();
    }
}
