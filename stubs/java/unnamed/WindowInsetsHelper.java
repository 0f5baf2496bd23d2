// Stand-in for AndroidX's WindowInsetsControllerCompat: variant 0 works through the decor view's system UI flags, variant 1 through the window's WindowInsetsController.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper {
    public final Window window;
    public final int variant;
    public final Object controller;

    public WindowInsetsHelper(Window window, KeyboardController keyboardController, int variant) {
        this.window = window;
        this.variant = variant;
        this.controller = variant == 0 ? keyboardController : window.getInsetsController();
    }

    public final void addSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    // Hidden bars come back for a while on a swipe from the edge.
    public final void applyBarsBehavior() {
        // Variant 0 only adds the sticky flag and leaves SYSTEM_UI_FLAG_IMMERSIVE set, while
        // AndroidX clears it first for this behavior.
        if (variant == 0) {
            addSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            ((WindowInsetsController) controller).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
