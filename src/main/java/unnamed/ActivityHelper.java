/*
 * Wraps a single Activity reference and does nothing else with it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
