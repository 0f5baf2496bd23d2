// Stand-in for kotlinx.coroutines' launch and CoroutineScope(): the block runs on the given or the scope's dispatcher, as a child job of the scope's.
package unnamed;

public final class CoroutineBuilders {
    public static ActiveJob launch(CoroutineScope scope, Dispatcher dispatcher, SuspendFunction2 block, int defaults) {
        Dispatcher target = dispatcher != null ? dispatcher : scope.context.dispatcher;
        ActiveJob job = new ActiveJob(scope.context.job, target);
        target.dispatch(() -> {
            if (job.isActive()) {
                block.invoke(scope, job);
            }
        });
        return job;
    }

    public static ContextScope scopeFor(Dispatcher dispatcher) {
        return new ContextScope(null, new ScopeContext(new ScopeJob(null), dispatcher));
    }
}
