// Stand-in for AndroidX's WindowInsetsControllerCompat in its API 35 form; WindowInsetsHelper does the work.
package unnamed;

import android.view.Window;

public final class WindowInsetsHelperApi35 extends WindowInsetsHelper {
    public WindowInsetsHelperApi35(Window window, KeyboardController keyboardController, int variant) {
        super(window, keyboardController, variant);
    }
}
