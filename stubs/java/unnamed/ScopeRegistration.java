// Stand-in for AndroidX's LifecycleCoroutineScopeImpl.register: the scope watches its lifecycle, or is cancelled when that is already over.
package unnamed;

public final class ScopeRegistration implements SuspendFunction2 {
    public final LifecycleScope scope;

    public ScopeRegistration(LifecycleScope scope, Object continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object job) {
        if (scope.lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope);
        } else {
            scope.context.job.cancel(null);
        }
        return UnitResult.INSTANCE;
    }
}
