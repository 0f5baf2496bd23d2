// Stand-in for AndroidX's LifecycleRegistry: moves through the states and tells each observer the new one.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycle {
    public final ResultOwner owner;
    public final ScopeReferenceHolder scopeHolder = new ScopeReferenceHolder();
    public final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    public volatile LifecycleState state = LifecycleState.INITIALIZED;

    public ActivityLifecycle(ResultOwner owner) {
        this.owner = owner;
    }

    /**
     * Unlike LifecycleRegistry, this stub sends a new observer no events to catch it up to the
     * current state.
     */
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void moveTo(LifecycleState next) {
        state = next;
        for (LifecycleObserver observer : observers) {
            observer.onEvent(owner, next);
        }
    }
}
