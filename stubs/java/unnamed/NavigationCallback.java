// Stand-in for AndroidX's OnBackPressedCallback: a result holder bound to the activity it returns to.
package unnamed;

import android.app.Activity;

public final class NavigationCallback {
    public final ResultHolder holder;
    public final Activity activity;

    public NavigationCallback(ResultHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
