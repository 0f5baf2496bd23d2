/*
 * Tells the activity's web container whether permission was granted, counting it as granted when
 * any value in the result map is Boolean.TRUE.
 */
package unnamed;

import com.seldarex.sportswizard.MainActivity;

import java.util.Map;

/**
 * The location permission result answers the page's pending geolocation prompt.
 */
public final class ResultCallback {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onResult(Map result) {
        // Results arriving while webContainer is null are dropped.
        if (this.activity.webContainer != null) {
            this.activity.webContainer.answerLocationPrompt(result.containsValue(Boolean.TRUE));
        }
    }
}
