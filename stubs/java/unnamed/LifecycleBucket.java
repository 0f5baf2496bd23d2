// Stand-in for AndroidX's registry entry of one key: the lifecycle and the observers added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleBucket {
    public final ActivityLifecycle lifecycle;
    public final List<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleBucket(ActivityLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
