// Stand-in for AndroidX's ActivityResultRegistry: keys and request codes both ways, the observer of each started key, and launches that ask the activity for permissions.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Activity activity;
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleBucket> lifecycleBuckets = new LinkedHashMap<>();
    public final Map<String, ResultLifecycleObserver> startedKeys = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void launch(String key, ResultContract contract, Object input) {
        Integer requestCode = keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + key);
        }
        // Every contract launches as a permission request here, unlike AndroidX, which lets the
        // contract decide.
        activity.requestPermissions((String[]) input, requestCode);
    }

    // A result for a key that is not started is dropped.
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        ResultLifecycleObserver observer = key == null ? null : startedKeys.get(key);
        // AndroidX instead keeps a registered key's result until it starts.
        if (observer == null) {
            return false;
        }
        observer.callback.onResult(observer.contract.parse(data, resultCode));
        return true;
    }
}
