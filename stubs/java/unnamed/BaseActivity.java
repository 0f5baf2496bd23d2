// Stand-in for AndroidX's ComponentActivity: a lifecycle that follows the activity's callbacks, the result registry and the back navigator.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity implements ResultOwner {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ActivityLifecycle lifecycleRegistry = new ActivityLifecycle(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final Navigator navigator = new Navigator();

    @Override
    public ActivityLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    // The permission result goes back through the registry as the contract's result intent.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        // The result is never passed on to Activity's own handler, which ComponentActivity does
        // when its registry does not take the code.
        activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data);
    }
}
