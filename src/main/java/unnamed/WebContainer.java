/*
 * Adds nothing to WebHolder: it builds the same WebView, clients and touch listener from the
 * activity and the gesture listener.
 */
package unnamed;

import android.view.View;

import com.seldarex.sportswizard.MainActivity;

/**
 * The name the activity and the screen give the WebHolder.
 */
public final class WebContainer extends WebHolder {
    public WebContainer(MainActivity activity, View.OnTouchListener gestures) {
        super(activity, gestures);
    }
}
