// Stand-in for kotlinx.coroutines' CoroutineScope and AndroidX's lifecycle scope: one over a lifecycle cancels its job once the lifecycle is destroyed.
package unnamed;

public class CoroutineScope implements LifecycleObserver {
    public final ActivityLifecycle lifecycle;
    public final ScopeContext context;

    public CoroutineScope(ActivityLifecycle lifecycle, ScopeContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public void onEvent(ResultOwner owner, Object event) {
        if (lifecycle.state == LifecycleState.DESTROYED) {
            lifecycle.removeObserver(this);
            context.job.cancel(null);
        }
    }
}
