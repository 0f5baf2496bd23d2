// Stand-in for kotlinx.coroutines' CoroutineContext: a scope's job and dispatcher.
package unnamed;

public final class ScopeContext {
    public final JobHandle job;
    public final Dispatcher dispatcher;

    public ScopeContext(JobHandle job, Dispatcher dispatcher) {
        this.job = job;
        this.dispatcher = dispatcher;
    }
}
